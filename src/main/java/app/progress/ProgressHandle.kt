package app.progress

import android.app.AlertDialog
import android.content.Context
import android.widget.ProgressBar

/**
 * Written from its caller (ActionHandler kind 17: the share-result screen dismisses its progress once the share
 * finished, whatever the outcome); no library class was found for it. A modal progress dialog: [show] puts it up
 * (once), [dismiss] takes it down.
 */
class ProgressHandle(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun show() {
        if (dialog == null) {
            dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
