package nu.veldezo.event_core.feature.settings.mibenix

import androidx.navigation.fragment.findNavController
import app.event.model.Button
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * The row taps of the Mibenix settings list (declared nowhere; written from MibenixSettingsFragment and the Mibenix
 * rows of SettingsButtonAction; a button row hands its action): about opens the about sheet, open/close turns the participant's Mibenix on or off.
 */
fun MibenixSettingsFragment.MibenixSettingsDispatcher(): (Any) -> Unit = { item ->
    when (item as? SettingsButtonAction ?: (item as? Button)?.action) {
        SettingsButtonAction.MIBENIX_ABOUT ->
            findNavController().navigate(R.id.action_mibenixSettingsFragment_to_mibenixAboutFragment)
        SettingsButtonAction.OPEN_MIBENIX -> mibenixViewModel.setMibenixEnabled(true)
        SettingsButtonAction.CLOSE_MIBENIX -> mibenixViewModel.setMibenixEnabled(false)
        else -> Unit
    }
}
