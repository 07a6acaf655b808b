/*
 * Wraps the server's list of outer-game categories; a missing list reads as empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ClassifyListData(
    val classifyList: List<ClassifyVO> = emptyList(),
)
