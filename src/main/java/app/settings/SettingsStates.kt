package app.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Profile

/** The profile state of the settings screen (declared nowhere; written from SettingsViewModel): the stored profile, null when signed out. */
typealias Data = Profile?

/** A one-off event of the settings screen (declared nowhere; written from SettingsViewModel.events, which no caller reads a member of). */
interface Either

/** The private account wants its PIN: the settings screen opens the PIN screen. */
object PinCodeSetup : Either

/** Adds a flow as a source of the mediator (through its LiveData), as SettingsViewModel adds the profile flow. */
fun <T> MediatorLiveData<*>.addSource(source: Flow<T>, onChanged: (T) -> Unit) {
    addSource(source.asLiveData()) { onChanged(it) }
}
