package app.clipboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Fires one of a view model's one-off events (a LiveData<Unit> backed by a MutableLiveData, e.g. the profile
 * view model's account and settings signals) under the name the merged receiver function
 * (app.tracking.ReceiverActionFunction kinds 17, 22-24) calls it by: the event is set to Unit, as postTrue does.
 */
fun copyToClipboard(event: LiveData<Unit>) {
    (event as MutableLiveData<Unit>).value = Unit
}
