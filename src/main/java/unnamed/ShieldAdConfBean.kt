package unnamed

import kotlinx.serialization.Serializable

/** The words whose games get no ads: the hot keys and the key list. */
@Serializable
class ShieldAdConfBean(
    val hotKeys: Array<String> = emptyArray(),
    val keyList: List<String> = emptyList()
)
