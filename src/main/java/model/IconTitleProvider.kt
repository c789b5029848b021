package model

import app.event.model.TitleProvider

/**
 * A title with an icon (a drawable resource), as the menu's not-logged-in title row (app.ui.compose.MenuContentLambda
 * kind 0) shows it. Declared nowhere in the sources; written from that caller.
 */
abstract class IconTitleProvider : TitleProvider() {
    abstract val iconRes: Int
}
