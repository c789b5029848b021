/*
 * Sets the image step's text views from string resource ids, with kind choosing the target: the
 * title, the description, the photo button or the secondary label.
 */
package profile.setup

import app.event.EventTheme
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R

class ProfileSetupImageLabelUpdater(
    val fragment: ProfileSetupImageFragment,
    val kind: Int
) : Function1<Int?, Unit> {

    override fun invoke(result: Int?) {
        when (kind) {
            // A null id clears the title. Otherwise the string is used bare while the page value
            // is null or empty, and is formatted with the first name (empty when unknown) when it
            // is not.
            0 -> fragment.binding.title.text = result?.let {
                fragment.imageViewModel.page.value.let {
                    if (it.isNullOrEmpty())
                        fragment.getString(result)
                    else
                        fragment.getString(result, fragment.imageViewModel.eventSettings.value?.firstName.orEmpty())
                }
            }.orEmpty()

            // The event name fills the placeholder, or the app name when the event name is empty.
            1 -> fragment.binding.description.text = result?.let { fragment.getString(result, EventTheme.eventName.takeIf(String::isNotEmpty) ?: fragment.getString(R.string.app_name)) }.orEmpty()
            2 -> with(fragment.binding.photoButton) {
                setText(result!!)
                // The camera icon is shown only while the page value is non-null.
                if (fragment.imageViewModel.page.value == null) icon = null else setIconResource(R.drawable.ic_camera)
            }

            else -> fragment.binding.secondaryLabel.setText(result!!)
        }
    }

}
