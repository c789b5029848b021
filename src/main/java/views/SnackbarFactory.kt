package views

import android.view.View
import android.view.ViewGroup
import app.toast.ToastManager

/** Builds the app's message bar ([ToastManager]) in a screen's snackbar anchor. */
object SnackbarFactory {
    fun make(anchor: View): ToastManager = ToastManager(anchor as ViewGroup)
}
