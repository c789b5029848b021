package ui

import android.view.ViewGroup
import app.toast.ToastManager

/** Makes the app's message bar inside the given anchor. */
object Snackbars {
    fun make(parent: ViewGroup): ToastManager = ToastManager(parent)
}
