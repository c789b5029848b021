package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Extension form of AppUtils.combineTwoLiveData, as the view models call it (missing from the
 * sources; written from its callers and AppUtils.combineTwoLiveData): a pair of the two sources'
 * latest values. The mediator starts with a pair of the sources' current values (null for a source
 * not yet set), and each source, when it emits, replaces its own slot.
 */
fun LiveData<*>.combineTwoLiveData(other: LiveData<*>): MediatorLiveData<Pair<Any?, Any?>> {
    val mediator = MediatorLiveData<Pair<Any?, Any?>>(Pair(value, other.value))
    mediator.addSource(this) { mediator.value = Pair(it, mediator.value?.second) }
    mediator.addSource(other) { mediator.value = Pair(mediator.value?.first, it) }
    return mediator
}
