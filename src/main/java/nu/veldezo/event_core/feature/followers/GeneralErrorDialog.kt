package nu.veldezo.event_core.feature.followers

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Declared nowhere in the sources; written from FollowersFragment, which names it without an import (same
 * package): a message dialog with a negative and a positive button, each running its action when pressed
 * (the actions dismiss the dialog themselves).
 */
class GeneralErrorDialog(private val activity: Activity) {

    private var message: String? = null
    private var negative: Pair<String, () -> Unit>? = null
    private var positive: Pair<String, () -> Unit>? = null
    private var dialog: AlertDialog? = null

    fun setMessage(message: String) {
        this.message = message
    }

    fun setNegativeButton(text: String, action: () -> Unit) {
        negative = text to action
    }

    fun setPositiveButton(text: String, action: () -> Unit) {
        positive = text to action
    }

    fun show() {
        val builder = AlertDialog.Builder(activity).setMessage(message)
        negative?.let { (text, action) -> builder.setNegativeButton(text) { _, _ -> action() } }
        positive?.let { (text, action) -> builder.setPositiveButton(text) { _, _ -> action() } }
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
