@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.menu

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.textclassifier.TextClassification
import androidx.annotation.RequiresApi
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28

/**
 * The text toolbar's text-classification items (foundation's TextToolbarHelperApi28, which is not reachable from
 * outside its file, so written here as its body does it): the classification's action [index] becomes an item in
 * the textAssist group, the first one (index 0) shown as an action with its icon; a negative index adds the
 * classification's legacy item (its label, icon and intent).
 */
@RequiresApi(Build.VERSION_CODES.P)
object RemoteActionMenu {
    @JvmStatic
    fun addItem(menu: Menu, itemId: Int, context: Context, textClassification: TextClassification, index: Int) {
        if (index < 0) {
            val item = menu.add(android.R.id.textAssist, android.R.id.textAssist, itemId, textClassification.label)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.setIcon(textClassification.icon)
            item.setOnMenuItemClickListener {
                TextClassificationHelperApi28.sendLegacyIntent(context, textClassification)
                true
            }
        } else {
            addItem(menu, itemId, context, index == 0, textClassification.actions[index])
        }
    }

    private fun addItem(menu: Menu, itemId: Int, context: Context, isPrimary: Boolean, action: RemoteAction) {
        val item = menu.add(
            android.R.id.textAssist,
            if (isPrimary) android.R.id.textAssist else Menu.NONE,
            itemId,
            action.title,
        )
        item.setShowAsAction(if (isPrimary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
        if (isPrimary || action.shouldShowIcon()) {
            item.setIcon(action.icon.loadDrawable(context))
        }
        item.setOnMenuItemClickListener {
            TextClassificationHelperApi28.sendPendingIntent(action.actionIntent)
            true
        }
    }
}
