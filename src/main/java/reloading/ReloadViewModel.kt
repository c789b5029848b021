package reloading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Written new (declared nowhere; written from its caller, SuspendLambdaContinuation kind 20): a screen's
 * pull-to-refresh state. The reload task sets [isLoading] while the main view model reloads.
 */
class ReloadViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
}
