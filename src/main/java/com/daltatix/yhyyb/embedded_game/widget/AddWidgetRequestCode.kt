/*
 * Codes 1 to 3 are also the types the widget providers report, so each must stay unique.
 */
package com.daltatix.yhyyb.embedded_game.widget

/** The kinds of home-screen widget: each provider's type and the request code of its add callback. */
enum class AddWidgetRequestCode(val code: Int) {
    GAME_ENTRY(1),
    GAME_SHORT_CUT(2),
    WELFARE_CENTER(3),
}
