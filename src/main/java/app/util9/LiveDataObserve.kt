package app.util9

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** observeDirect for any LiveData (the share screen observes plain LiveData with it): observes without replay logic. */
fun <T> LiveData<T>.observeDirect(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, observer)
}
