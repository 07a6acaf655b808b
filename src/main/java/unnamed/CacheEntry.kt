package unnamed

import java.util.concurrent.TimeUnit

data class CacheEntry(
  val timestamp: Long = 0L,
  val maxAgeSeconds: Long = 0L,
  val key: String = "",
  val value: String = "",
  val source: CacheSource? = null
) {

  val hasSource get() = source != null

  // maxAgeSeconds <= 0 时永不过期
  val isExpired: Boolean
    get() = if (maxAgeSeconds <= 0L) false
    else System.currentTimeMillis() > timestamp + TimeUnit.SECONDS.toMillis(maxAgeSeconds)

  companion object {
    fun fromSource(source: CacheSource) =
      CacheEntry(
        timestamp = System.currentTimeMillis(),
        maxAgeSeconds = source.maxAgeSeconds(),
        key = source.key(),
        value = StringDecoder.decode(""),
        source = source
      )
  }
}
