/*
 * Rebuilds an Android Menu from the TextContextMenuData that content supplies. When there is none,
 * it returns false and leaves the menu as it was. Ids start at Menu.FIRST and also set the order,
 * and each divider raises the group id. For example, [item, divider, item] gives ids 1 and 2 in
 * groups 1 and 2. Plain items always show as actions and handle clicks through
 * MenuItemClickListener with channelCloser.
 */
package app.menu

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.text3.TextContextMenuData
import app.text3.TextContextMenuDivider
import app.text3.TextContextMenuItem
import app.text3.TextContextMenuRemoteAction

class MenuPopulator(
    val channelCloser: ChannelCloser,
    val content: MenuItemSupplier,
    val contentModifier: MenuItemSupplier,
    val view: View
) {
    fun populateMenu(menu: Menu): Boolean {
        val popup = content.e() as TextContextMenuData? ?: return false

        menu.clear()

        var id = Menu.FIRST
        // Each divider starts a new menu group
        var groupId = 1
        popup.components.forEach { inner ->
            when (inner) {
                is TextContextMenuItem -> {
                    val item = menu.add(groupId, id, id, inner.label)
                    id++
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener(MenuItemClickListener(0, inner, channelCloser))
                }

                is TextContextMenuRemoteAction -> {
                    // Remote actions need Android P; below it they are skipped without using an
                    // id.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return@forEach
                    RemoteActionMenu.addItem(menu, id, view.context, inner.textClassification, inner.index)
                    id++
                }

                is TextContextMenuDivider -> groupId++
            }
        }

        return true
    }
}
