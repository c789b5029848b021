package app.error

import androidx.lifecycle.MutableLiveData
import nu.veldezo.shared.data.model.NetworkError

/**
 * App-wide channel of network errors to show to the user.
 */
object ErrorEvents {
    val networkErrors = MutableLiveData<NetworkError>()

    /** The same channel under the name MainActivity observes it by. */
    val event: MutableLiveData<NetworkError> get() = networkErrors

    /** Posts an error to the channel from any thread (FragmentObserver's QR scan errors). */
    fun post(error: NetworkError) = networkErrors.postValue(error)
}
