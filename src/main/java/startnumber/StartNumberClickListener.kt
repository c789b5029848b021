/*
 * Handles clicks for the start number screen, with one listener instance per button chosen by
 * branch. Branch 0 navigates up. Branch 1 either leaves the screen or starts a connect through the
 * view model. Any other branch asks for confirmation before calling the fragment's disconnect.
 */
package startnumber

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.compose.EventAlertDialog
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import app.event.EventTheme

// Shared click handler for the start number screen; branch picks the button it serves.
class StartNumberClickListener(val fragment:SettingsEditProfileStartNumberFragment, val branch:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                fragment.navController.navigateUp()
            }1-> {
                // The screen is left only when isConnected is true; null or false counts as not
                // connected, so focus leaves the edit field before onConnectClicked runs.
                if (fragment.startNumberViewModel.isConnected.value == true) {
                    fragment.navController.navigateUp()
                } else {
                    (fragment.binding.startNumberLayout.editText as AppCompatEditText).clearFocus()
                    fragment.startNumberViewModel.onConnectClicked()
                }
            }else -> { 
                val context = fragment.requireContext()
                EventAlertDialog(context, 0).apply {
                    setIcon(R.drawable.ic_link_broken, EventTheme.getPrimaryColor())
                    setTitleRes(R.string.profile_start_number_disconnect_dialog_title)
                    setMessageRes(R.string.profile_start_number_disconnect_dialog_message)
                    // Disconnect runs only on the yes button; no passes no action.
                    setPositiveButtonRes(R.string.general_yes) { fragment.onDisconnectClicked() }
                    setNegativeButtonRes(R.string.general_no)
                    show()
                }
            }}
    }
}
