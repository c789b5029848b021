package app.flow

import app.event.model.Button
import app.event.model.OverlayItem
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * The profile mapped to a screen's rows, as MibenixSettingsViewModel builds its list (kind 7; declared nowhere,
 * written from the caller and the Mibenix rows of SettingsButtonAction): a participant's profile gets the
 * open/close Mibenix row (by the participant's "fan_hub" flag), every profile the about row.
 */
@Suppress("UNUSED_PARAMETER")
fun MappedFlow(kind: Int, source: Flow<Profile?>, owner: Any?): Flow<List<OverlayItem>> = source.map { profile ->
    val participant = profile?.participant
    listOfNotNull(
        participant?.let {
            // colour as SuspendStepper kind 18 (Profile -> Mibenix row) gives it
            if (it.mibenixActive) Button(null, SettingsButtonAction.CLOSE_MIBENIX, R.color.gps_disabled)
            else Button(null, SettingsButtonAction.OPEN_MIBENIX, R.color.gps_enabled)
        },
        Button(null, SettingsButtonAction.MIBENIX_ABOUT, null),
    )
}
