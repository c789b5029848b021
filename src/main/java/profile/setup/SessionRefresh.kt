package profile.setup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import session.SessionViewModel

/**
 * Called by ProfileSetupFragmentCallback when the setup's next event fires: the session loads the
 * profile again, so the screens behind the setup show what was just saved.
 */
fun SessionViewModel.refresh() {
    viewModelScope.launch { loadProfile() }
}
