package config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's configuration model (declared nowhere in the sources; written from its callers, the
 * events overview and the event search): a pull to refresh on the overview asks for the configuration
 * again (updateSwitchModel), and [loading] tells the screens of the activity that it is being
 * reloaded, so each reloads its own data. The build's configuration itself is fixed (ConfigBridge),
 * so a reload starts and ends at once.
 */
class ConfigViewModel : ViewModel() {
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    fun updateSwitchModel() {
        mutableLoading.value = true
        mutableLoading.value = false
    }
}
