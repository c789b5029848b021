package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.compose.EventAlertDialog

/**
 * The app's alert dialog set up in a block: the block sets the icon, texts and buttons, and calls
 * show() itself. Button actions run when their button is pressed.
 */
class AlertBuilder(context: Context) {
    val dialog = EventAlertDialog(context, 0)

    fun setIcon(drawableRes: Int, backgroundColor: Int?) = dialog.setIcon(drawableRes, backgroundColor)

    fun setTitle(titleRes: Int) = dialog.setTitle(titleRes)

    fun setTitle(title: String?) = dialog.setTitle(title)

    /** The text under the title (the dialog's message). */
    fun setDescription(messageRes: Int) = dialog.setMessage(messageRes)

    fun setPositiveButton(textRes: Int, action: () -> Unit) =
        dialog.setPositiveButton(textRes, DialogInterface.OnClickListener { _, _ -> action() })

    fun setNegativeButton(textRes: Int, action: () -> Unit) =
        dialog.setNegativeButton(textRes, DialogInterface.OnClickListener { _, _ -> action() })

    fun setNegativeButton(textRes: Int) = dialog.setNegativeButton(textRes)

    fun show(): AlertDialog = dialog.show()
}

/** Builds the app's alert dialog with this context and runs block on it (the block shows it). */
fun Context.showAlert(block: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(this).apply(block)
