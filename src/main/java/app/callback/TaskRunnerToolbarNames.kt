@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.callback

import android.view.ActionMode
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider

/**
 * The text toolbar provider's current action mode (its private `actionMode`, read by reflection), as
 * TaskRunner kind 22 (the provider's finish step) finishes it.
 */
val AndroidTextContextMenuToolbarProvider.actionMode: ActionMode?
    get() = AndroidTextContextMenuToolbarProvider::class.java.getDeclaredField("actionMode")
        .apply { isAccessible = true }.get(this) as ActionMode?
