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
    // an event fired before this observer came is not handled again (a recreated view would repeat it)
    var stale = value != null
    observe(owner) { if (stale) stale = false else observer.onChanged(true) }
}

/** Fires one of those one-off events (the profile view model's logout and settings signals call it postTrue). */
@JvmName("postTrueUnit")
fun androidx.lifecycle.MutableLiveData<Unit>.postTrue() {
    value = Unit
}
