/*
 * Three widget providers that differ only in the type they report to BaseAppWidgetProvider, each
 * taken from AddWidgetRequestCode. GameAppWidgetManager picks the adapter that draws a widget by
 * that same code.
 */
package com.daltatix.yhyyb.embedded_game.widget

/** The 4x2 game-entry widget: three games of the cached widget list. */
class GameEntryAppWidgetProvider : BaseAppWidgetProvider() {
    override fun getWidgetType() = AddWidgetRequestCode.GAME_ENTRY.code
}

/** The 1x1 widget of one game, added from the game. */
class GameShortcutAppWidgetProvider : BaseAppWidgetProvider() {
    override fun getWidgetType() = AddWidgetRequestCode.GAME_SHORT_CUT.code
}

/** The 2x2 welfare-centre widget: opens the welfare tab. */
class WelfareCenterAppWidgetProvider : BaseAppWidgetProvider() {
    override fun getWidgetType() = AddWidgetRequestCode.WELFARE_CENTER.code
}
