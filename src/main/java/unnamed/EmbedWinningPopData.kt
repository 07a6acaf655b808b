package unnamed

import kotlinx.serialization.Serializable

/** The winning-idea pop-up of the home screen, as the server sends it. */
@Serializable
class EmbedWinningPopData
