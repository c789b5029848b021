/*
 * Routes one-argument callbacks for the image activity. The kind given at construction picks the
 * branch, and each branch casts its argument to the type it expects, so an argument of the wrong
 * type makes the cast throw. Kind 0 shows a non-cancelable five-option source dialog. Kind 1 shows
 * a message through activity.back. Kinds 2 and 3 finish the activity with RESULT_OK and pass back
 * the incoming extra_email. Any other kind stores a Uri as the selected image.
 */
package app.imagepick

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.ui.feedback.DialogOptionClickListener
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.sportid.image.ImageActivity

class ImageActivityCallback(
    private val activity: ImageActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // The Boolean is only cast, never read, so the dialog shows whatever its value.
                p0 as Boolean
                val sourceDialog = activity.imagePicker.sourceDialog
                val builder = AlertDialog.Builder(sourceDialog.b, R.style.Theme_Veldezo_AlertDialog)
                val dialogBinding = sourceDialog.c
                // setCancelable(false) means back presses and outside taps do not dismiss the
                // dialog. Each option below gets a listener that holds this dialog and the
                // option's index, from 0 to 4.
                val dialog = builder.setView(dialogBinding.root).setCancelable(false).create()
                dialogBinding.firstOption.setOnClickListener(DialogOptionClickListener(sourceDialog, dialog, 0))
                dialogBinding.secondOption.setOnClickListener(DialogOptionClickListener(sourceDialog, dialog, 1))
                dialogBinding.thirdOption.setOnClickListener(DialogOptionClickListener(sourceDialog, dialog, 2))
                dialogBinding.fourthOption.setOnClickListener(DialogOptionClickListener(sourceDialog, dialog, 3))
                dialogBinding.fifthOption.setOnClickListener(DialogOptionClickListener(sourceDialog, dialog, 4))
                dialog.show()
            }
            1 -> {
                p0 as Int
                activity.back.setMessage(p0)
                activity.back.show()
            }
            2 -> {
                p0 as Boolean
                // Only true finishes here; false leaves the activity open, unlike kind 3, which
                // finishes for either value.
                if (p0) {
                  activity.setResult(FragmentActivity.RESULT_OK, Intent().apply {
                    // The email is copied from the launching intent; if that extra is absent, the
                    // result carries a null string under the same key.
                    putExtra("extra_email", activity.intent.getStringExtra("extra_email"))
                  })
                  activity.finish()
                }
            }
            3 -> {
                p0 as Boolean
                activity.setResult(FragmentActivity.RESULT_OK, Intent().apply {
                    putExtra("extra_email", activity.intent.getStringExtra("extra_email"))
                })
                activity.finish()
            }
            else -> {
                // A null argument fails this cast; clearing the image goes through
                // ImageActivityProvider kind 0 instead.
                p0 as Uri
                activity.viewModel.selectedImage.k(p0)
            }
        }
    }
}
