/*
 * Supplies values to the image step on demand, with kind choosing which: the photo source dialog,
 * a content URI for the temporary photo file, or whether this step is the setup's last page.
 */
package profile.setup

import androidx.core.content.FileProvider

import tracking.EventContext as d_2
import com.mylaps.eventapp.maratoncdmxtelcel.R

import java.io.File

import app.ui.compose.EventAlertDialog

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

class ProfileSetupImageSource(
    val fragment: ProfileSetupImageFragment,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dialog = EventAlertDialog(fragment.requireContext(), 0)
                dialog.setTitle(R.string.photo_alert_dialog_title)
                dialog.setMessage(R.string.photo_alert_dialog_message)
                // The take photo and gallery buttons are served by dialog click listener kinds 0
                // and 1; cancel gets no listener.
                dialog.setNeutralButton(R.string.take_photo, ProfileSetupImageDialogClickListener(fragment, 0))
                dialog.setNegativeButton(R.string.choose_from_gallery, ProfileSetupImageDialogClickListener(fragment, 1))
                dialog.setPositiveButton(R.string.cancel)
                return dialog.create()
            }

            1 -> {
                // Every call yields a URI for the same cache file path, shared through the app's
                // FileProvider authority.
                val file = File(fragment.requireActivity().cacheDir, "avatar_temp")
                return FileProvider.getUriForFile(d_2.c, "${d_2.c.packageName}.fileprovider", file)
            }

            else -> return fragment.arguments?.getBoolean("extra_is_last_page", false) ?: false
        }
    }

}
