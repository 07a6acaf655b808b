/*
 * Supplies the days shown in the get-cash-every-day panel; each DayItem is read only through its
 * getters.
 */
package unnamed

/** The days of the get-cash-every-day panel. */
interface CashEveryDayData {
    fun getDays(): List<DayItem>

    /** One day: its state (above 1: taken) and two lines of text. */
    class DayItem(private val status: Int, private val title: String, private val subTitle: String) {
        fun getStatus() = status
        fun getTitle() = title
        fun getSubTitle() = subTitle
    }
}
