/*
 * Runs one of three fragment actions picked by mode. Mode 0 clears the fragment's map. Mode 1
 * shows the race loading overlay when the argument is true and hides it when false. Any other mode
 * shares the argument as an image Uri through an app chooser. The argument is cast unchecked, so
 * its type must match the mode.
 */
package app.participant2

import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

class SelfieFragmentAction(
    private val fragment: ScreenSlideShareResultSelfieFragment,
    private val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                fragment.map = null
            }

            1 -> {
                fragment.binding.raceLoadingOverlay.isVisible = p1 as Boolean
            }

            else -> {
                // Share the image through an app chooser
                val activity = fragment.requireActivity()
                val shareIntent = ShareCompat.IntentBuilder(activity)
                    .setStream(p1 as Uri)
                    .setChooserTitle(activity.getText(R.string.general_select_app))
                    .setType("image/*").createChooserIntent()
                // Grants the chosen app read access to the content Uri it receives.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(shareIntent)
            }
        }
    }
}
