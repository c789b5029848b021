/*
 * Table item that holds an icon resource and a title, drawn as a section header row inside the
 * split table.
 */
package app.participant2

import androidx.annotation.DrawableRes

data class TimingsTableInlineHeader(@DrawableRes val iconRes: Int, val title: String) :
    TimingsTableItem()
