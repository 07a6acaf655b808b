/*
 * The pop-up's game list defaults to empty when the server omits it, and the pop-up counts as
 * valid only if some game has an image.
 */
package unnamed

import kotlinx.serialization.Serializable

/** The winning-idea pop-up of the home screen, as the server sends it: the games it offers. */
@Serializable
data class EmbedWinningPopData(
    val items: List<WinningGameBean> = emptyList(),
) {
    /**
     * An empty list, or one whose image URLs are all empty, gives false.
     */
    fun isValid(): Boolean = items.any { it.imageUrl.isNotEmpty() }
}
