/*
 * Formats through the Float's text, so binary noise stays out: 3.456f gives 3.45, 2.5f gives 2.5
 * and 10f gives 10.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

// 收益金额展示：最多两位小数（舍去），去掉末尾的 0
object IncomeFormatter {
    @JvmStatic
    fun format(value: Float): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}
