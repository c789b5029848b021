package app.ui.compose

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Click listener of one EventAlertDialog button: index 0 and 1 are the first two stacked buttons
 * (neutral and second), 2 the third stacked button (no listener of its own), 3 the negative and 4
 * the positive text button. It hands the click to the listener set for that button, with the
 * matching DialogInterface button constant, and then dismisses the dialog.
 */
class DialogButtonClickListener(
    private val owner: EventAlertDialog,
    private val dialog: AlertDialog,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val (listener, which) = when (index) {
            0 -> owner.neutralListener to DialogInterface.BUTTON_NEUTRAL
            1 -> owner.negativeListener to DialogInterface.BUTTON_NEGATIVE
            3 -> owner.secondaryListener to DialogInterface.BUTTON_NEGATIVE
            4 -> owner.positiveListener to DialogInterface.BUTTON_POSITIVE
            else -> null to 0
        }
        (listener as DialogInterface.OnClickListener?)?.onClick(dialog, which)
        dialog.dismiss()
    }
}
