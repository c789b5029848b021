package fragmentutils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a view model's one-off event (a MutableLiveEvent, which hands each value to its observers once) for as
 * long as [owner] is started.
 */
fun <T> observeEvent(event: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
    event.observe(owner) { observer(it) }
}
