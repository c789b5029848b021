/*
 * Applies observed values to the start number screen, with one instance per value stream chosen by
 * branch, and pushes the result into the fragment's views and view models. Each branch casts the
 * incoming value to the type it expects, so an instance must only be attached to a source of that
 * type. Loading, enabled and finished flags toggle the buttons and loader. The setup status drives
 * the title, description, icon and signed-in flag. The last branch forwards a string into
 * messageState.
 */
package startnumber

import android.view.View
import android.widget.TextView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.util.formatLocalizedDate
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import app.profile.startnumber.ConnectFailed
import app.profile.startnumber.LinkedState
import app.profile.startnumber.NoLink
import app.profile.startnumber.NotValidated
import app.profile.startnumber.SetupStatus
import app.profile.startnumber.StatusUnlinked
import app.event.EventTheme
import java.time.format.FormatStyle

// Shared observer for the start number screen; branch picks which observed value this instance handles.
class StartNumberStateObserver(
    val fragment: SettingsEditProfileStartNumberFragment,
    val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) { 0 -> { 
                val loading = value as Boolean
                // While loading, both buttons are gone and
                // only the loader shows; afterwards it is the reverse.
                fragment.binding.connectButton.setVisibility(if (loading) View.GONE else View.VISIBLE)
                fragment.binding.disconnectButton.setVisibility(if (loading) View.GONE else View.VISIBLE)
                fragment.binding.loader.setVisibility(if (loading) View.VISIBLE else View.GONE)
            }1 -> { 
                // Branch 1 ignores the passed value and rereads the profile from eventViewModel,
                // hiding the status icon first.
                fragment.binding.startNumberLayout.icon.setVisibility(View.GONE)
                val profile = fragment.eventViewModel.mutableLoadingState.value
                val startNumber = profile?.eventSettings?.startNumber
                // A null profile or null eventSettings also counts as having no start number; a
                // missing profile gives INVISIBLE and setSignedIn(false).
                val hasStartNumber = startNumber != null
                // INVISIBLE: the disconnect button keeps its space in the layout
                // while hidden.
                fragment.binding.disconnectButton.setVisibility(if (hasStartNumber) View.VISIBLE else View.INVISIBLE)
                fragment.startNumberViewModel.setSignedIn(hasStartNumber)
            }2 -> { 
                fragment.binding.connectButton.isEnabled = value as Boolean
            }3 -> { 
                // An unlisted SetupStatus subtype reaches the final else and throws
                // NoWhenBranchMatchedException.
                val state = value as SetupStatus
                if (state is NoLink) {
                    // With no link the title is blanked and the generic description is shown
                    // without an icon; unlike the other statuses, setSignedIn is not called.
                    fragment.binding.title.text = ""
                    (fragment.binding.startNumberLayout.text as TextView).setText(R.string.profile_start_number_description)
                    fragment.binding.startNumberLayout.icon.visibility = View.GONE
                } else if (state is LinkedState) {
                    fragment.binding.title.setText(R.string.profile_setup_start_number_connected_title)
                    val participant = state.participant
                    val race = participant.race
                    val raceName = race?.name ?: ""
                    // A missing race leaves both placeholders empty, so the description is
                    // formatted with two empty strings; otherwise the race start is rendered as a
                    // long localized date.
                    val raceDate = if (race != null) formatLocalizedDate(race.start, FormatStyle.LONG) else ""
                    (fragment.binding.startNumberLayout.text as TextView).text = fragment.getString(R.string.profile_setup_start_number_connected_description, raceName, raceDate)
                    fragment.binding.startNumberLayout.icon.apply {
                        setImageResource(R.drawable.ic_check_circle)
                        imageTintList = EventTheme.getSecondaryColorStateList()
                        visibility = View.VISIBLE
                    }
                    fragment.startNumberViewModel.setSignedIn(true)
                    // eventViewModel then holds the newly connected participant.
                    fragment.eventViewModel.participant.setValue(participant)
                } else if (state is NotValidated) {
                    fragment.binding.title.setText(R.string.profile_setup_start_number_not_validated_title)
                    (fragment.binding.startNumberLayout.text as TextView).setText(R.string.profile_setup_start_number_not_validated_description)
                    fragment.binding.startNumberLayout.icon.apply {
                        setImageResource(R.drawable.ic_question_circle)
                        imageTintList = EventTheme.getPrimaryColorStateList()
                        visibility = View.VISIBLE
                    }
                    fragment.startNumberViewModel.setSignedIn(true)
                } else if (state is ConnectFailed) {
                    // Only codes 409 and 422 change the texts and call resetStatus; any other code
                    // keeps the previous title and description and only marks the user signed in
                    // below.
                    if (state.code == 409) {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_already_claimed_title)
                        (fragment.binding.startNumberLayout.text as TextView).setText(R.string.profile_setup_start_number_already_claimed_description)
                        fragment.binding.startNumberLayout.icon.visibility = View.GONE
                        fragment.startNumberViewModel.resetStatus()
                    } else if (state.code == 422) {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_invalid_title)
                        (fragment.binding.startNumberLayout.text as TextView).setText(R.string.profile_start_number_description)
                        fragment.binding.startNumberLayout.icon.visibility = View.GONE
                        fragment.startNumberViewModel.resetStatus()
                    }
                    fragment.startNumberViewModel.setSignedIn(true)
                } else if (state is StatusUnlinked) {
                    // The unlinked case leaves the icon visibility as it was.
                    fragment.binding.title.setText(R.string.profile_start_number_unlinked_title)
                    (fragment.binding.startNumberLayout.text as TextView).setText(R.string.profile_start_number_description)
                    fragment.startNumberViewModel.setSignedIn(true)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }4 -> { 
                val finished = value as Boolean
                // A finished value of true relabels the connect button as finish; false restores
                // the connect label.
                fragment.binding.connectButton.setText(if (finished) R.string.general_finish else R.string.profile_setup_start_number_connect)
            }else -> {
            // A branch of 5 or higher, or a negative one, treats the value as a message string and
            // stores it in messageState; a non-String value throws ClassCastException.
            fragment.startNumberViewModel.messageState.setValue(value as String)
          }}
    }
}
