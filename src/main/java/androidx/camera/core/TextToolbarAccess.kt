@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core

import android.view.ActionMode
import android.view.View
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback

/*
 * androidx.camera.core.f0_2 kind 17 is the start step of compose foundation's text toolbar
 * (AndroidTextContextMenuToolbarProvider: `actionMode = view.startActionMode(FloatingTextActionModeCallback(callback),
 * ActionMode.TYPE_FLOATING)`; the session closes when no mode started). The provider's view and actionMode fields and
 * FloatingTextActionModeCallback are private to the library, so they are reached by reflection.
 */

/** The provider's host view (its private `view`). */
internal val AndroidTextContextMenuToolbarProvider.hostView: View
    get() = AndroidTextContextMenuToolbarProvider::class.java.getDeclaredField("view").apply { isAccessible = true }.get(this) as View

/** Keeps [mode] as the provider's current action mode (its private `actionMode`). */
internal fun AndroidTextContextMenuToolbarProvider.storeActionMode(mode: ActionMode?) {
    AndroidTextContextMenuToolbarProvider::class.java.getDeclaredField("actionMode").apply { isAccessible = true }.set(this, mode)
}

/** The library's floating action-mode callback over [callback] (FloatingTextActionModeCallback). */
internal fun floatingActionModeCallback(callback: TextActionModeCallback): ActionMode.Callback =
    Class.forName("androidx.compose.foundation.text.contextmenu.internal.FloatingTextActionModeCallback")
        .getDeclaredConstructor(TextActionModeCallback::class.java).apply { isAccessible = true }
        .newInstance(callback) as ActionMode.Callback
