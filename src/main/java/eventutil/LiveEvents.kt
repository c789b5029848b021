package eventutil

import androidx.lifecycle.MutableLiveData

/** Fires a one-off view-model event (an EventLiveData): its observers get it once. */
object LiveEvents {
    @JvmStatic
    fun fire(event: MutableLiveData<Any?>) {
        event.value = Unit
    }
}
