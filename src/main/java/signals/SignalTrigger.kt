package signals

import app.event.MutableLiveEvent
import app.logging.AppLog

/**
 * One-off signal of the timeline's view model (missing from the sources; written from its callers):
 * a MutableLiveEvent, so each value set reaches the observers once and a later observer does not get
 * it again. The values are those the callers set (true, a participant, a participant id). [kind] is
 * the R8 constructor selector; every kind builds the same signal.
 * The timeline's Close channel calls also take it as their error callback: a failed channel call is
 * logged and the signal is left unchanged.
 */
class SignalTrigger(kind: Int) : MutableLiveEvent<Any?>(), (Any?) -> Unit {
    override fun invoke(error: Any?) {
        AppLog.info("Close channel call failed: $error")
    }
}

/**
 * Raises the signal with true.
 */
fun SignalTrigger.setTrueValue() = setValue(true)
