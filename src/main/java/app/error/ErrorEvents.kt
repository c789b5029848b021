package app.error

import androidx.lifecycle.LiveData
import app.event.MutableLiveEvent
import nu.veldezo.shared.data.model.NetworkError

/**
 * App-wide channel of network errors to show to the user: a one-off event, so each error shows once (a screen that
 * starts observing later is not handed an earlier error).
 */
object ErrorEvents {
    val networkErrors = MutableLiveEvent<NetworkError>()

    /** The errors as MainActivity observes them. */
    val event: LiveData<NetworkError> get() = networkErrors

    /** Posts an error to the channel from any thread (FragmentObserver's QR scan errors). */
    fun post(error: NetworkError) = networkErrors.postValue(error)

    /**
     * The servers' circuit breaker as MainActivity reads it: while it is open, an error whose status is one of
     * [circuitBreakerErrors] opens the circuit-breaker dialog instead of a toast. Closed until something opens it.
     */
    val circuitBreaker = CircuitBreakerState()

    /** The statuses of a server that is down (bad gateway, unavailable, gateway timeout). */
    val circuitBreakerErrors: List<Int> = listOf(502, 503, 504)

    class CircuitBreakerState {
        @Volatile
        var isOpen: Boolean = false
    }

    /** The channel as a sender (the recap video poll, MultiStateSuspendTask): trySend posts the error like post. */
    val channel = ErrorSender()

    class ErrorSender {
        fun trySend(error: NetworkError) = post(error)
    }
}
