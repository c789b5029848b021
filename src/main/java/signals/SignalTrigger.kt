package signals

import app.event.MutableLiveEvent

/**
 * One-off signal of the timeline's view model (missing from the sources; written from its callers):
 * a MutableLiveEvent, so each value set reaches the observers once and a later observer does not get
 * it again. The values are those the callers set (true, a participant, a participant id). [kind] is
 * the R8 constructor selector; every kind builds the same signal.
 */
class SignalTrigger(kind: Int) : MutableLiveEvent<Any?>()

/**
 * Raises the signal with true.
 */
fun SignalTrigger.setTrueValue() = setValue(true)
