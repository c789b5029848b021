package app.circuitbreaker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.error.ErrorEvents
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.delay

/** The circuit-breaker screen's view model as the DI graph builds it (SwitchingProvider2 case 1). */
class CircuitBreaker(val analyticsTracker: AnalyticsTracker) : BaseViewModel() {

    /** The tracker under the name the dialog sends its view event through (analytics.tracker.track). */
    val analytics: AnalyticsTracker get() = analyticsTracker

    /** When the dialog's model was made, that is when the servers' breaker was met open; the dialog reads it once. */
    val startTime: LocalDateTime = LocalDateTime.now()

    private val expired = MutableLiveData<Unit>()

    /** Set once the servers' breaker (ErrorEvents.circuitBreaker) has closed again: the dialog then dismisses itself. */
    val breakerExpired: LiveData<Unit> = expired

    /** The dialog's first message: the given time (when the breaker was met), as a short local time. */
    fun setUpdateTime(time: LocalDateTime): String = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

    /**
     * Waits while the breaker is open, looking again every [CHECK_INTERVAL_MS]; once it is closed, breakerExpired is
     * set and the message is the time it closed.
     */
    suspend fun getCircuitBreakerStatus(): String {
        while (ErrorEvents.circuitBreaker.isOpen) {
            delay(CHECK_INTERVAL_MS)
        }
        expired.postValue(Unit)
        return setUpdateTime(LocalDateTime.now())
    }

    companion object {
        const val CHECK_INTERVAL_MS = 5_000L
    }
}
