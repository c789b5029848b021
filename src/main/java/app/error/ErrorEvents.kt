package app.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.shared.data.model.NetworkError

/**
 * App-wide channel of network errors to show to the user.
 */
object ErrorEvents {
    val networkErrors = MutableLiveData<NetworkError>()

    /** The errors as MainActivity observes them. */
    val event: LiveData<NetworkError> get() = networkErrors

    /** Posts an error to the channel from any thread (FragmentObserver's QR scan errors). */
    fun post(error: NetworkError) = networkErrors.postValue(error)
}
