/*
 * Serializable launch extras. Every field defaults to "", so absent keys decode to empty text.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * What an inner launch dispatch carries (widget tiles, shortcuts): the page it comes from or opens,
 * the game it names, the game's name, its source, and an action for the opened tab.
 */
@Serializable
data class DispatchExtra(
    val fromPid: String = "",
    val prdid: String = "",
    val courseName: String = "",
    val source: String = "",
    private val actionUrl: String = "",
    private val actionType: String = "",
) {
    /**
     * The tab name is carried in fromPid.
     */
    fun tabName() = fromPid

    fun actionUrl() = actionUrl

    fun actionType() = actionType
}
