/*
 * Handles each LiveData value for a SelfieActionBottomSheetFragment. Type 0 calls the fragment's
 * onImageSelected. Any other type builds an image share chooser with the app's selection title and
 * starts it from the fragment.
 */
package app.selfie2

import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment

// type 0 observes a Boolean event, any other type observes the Uri of an image to share
class SelfieActionObserver(val fragment: SelfieActionBottomSheetFragment, val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                // The cast only requires the value to be a Boolean, and its content is never used.
                value as Boolean
                fragment.onImageSelected()
            }
            else -> {
                val uri = value as Uri
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the value arrives.
                val activity = fragment.requireActivity()
                val builder = ShareCompat.IntentBuilder(activity)
                builder.setStream(uri)
                builder.setChooserTitle(activity.getText(R.string.general_select_app))
                builder.setType("image/*")
                val chooserIntent = builder.createChooserIntent()
                // This grants the chosen app read access to the content Uri, without which it
                // could not open the image.
                chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(chooserIntent)
            }
        }
    }
}
