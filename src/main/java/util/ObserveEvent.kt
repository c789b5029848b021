package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a view model's one-off event (a MutableLiveEvent, which hands each value to its observers once) for as
 * long as [owner] is started.
 */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { observer(it) }
}
