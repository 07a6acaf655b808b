package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StyleSpec(
  val id: Long = DEFAULT_ID,
  val name: String = "",
  val styleType: Int = 1
) {

  companion object {
    
    const val DEFAULT_ID = -1L

    const val ZERO_ID = 0L
    
    const val INVALID_ID = -2L
  }
}
