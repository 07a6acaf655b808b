/*
 * Three jobs, whose ids and request codes are all distinct, so no two of them share a pending
 * intent.
 */
package com.daltatix.yhyyb.embedded_game.timing

/** The timed jobs of [NotificationWidgetsTimingManager]: the id its broadcast carries and the alarm's request code. */
enum class OperationType(val id: Int, val requestCode: Int) {
    welfareCenterWidget(1, 3001),
    welfareCenterNotification(2, 3002),
    appWidgetNotification(3, 3003),
}
