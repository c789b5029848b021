@file:JvmName("UnitEventObserversKt")

package app.util9

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The profile screen observes its view model's one-off events (LiveData<Unit>) with handlers written as
 * Observer<Boolean> that ignore the value (ProfileActionHandler): each event reaches the handler as true.
 */
fun LiveData<Unit>.observeWithTransform(owner: LifecycleOwner, observer: Observer<Boolean>) {
    observe(owner) { observer.onChanged(true) }
}
