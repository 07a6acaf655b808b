/*
 * Wraps one serializable page of records and its counters; each field's default lets a missing key
 * decode to zero or an empty list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PageState(
    val page: PageInfo = PageInfo()
) {
    @Serializable
    data class PageInfo(
        val current: Int = 0,
        val size: Int = 0,
        val total: Int = 0,
        val pages: Int = 0,
        val records: List<PageRecord> = emptyList()
    )
}
