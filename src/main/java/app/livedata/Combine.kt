package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines the latest values of two sources (missing from the sources; written from its caller,
 * TrackingViewModel): the pair is published again whenever either source changes, with null for a
 * source that has no value yet.
 */
fun combine2(first: LiveData<*>, second: LiveData<*>): LiveData<Pair<Any?, Any?>> {
    val result = MediatorLiveData<Pair<Any?, Any?>>()
    val update = { result.value = Pair(first.value, second.value) }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    return result
}

/**
 * Combines the latest values of four sources, in the order given, as a list of four values; like
 * [combine2] it is published again whenever any source changes.
 */
fun combine4(first: LiveData<*>, second: LiveData<*>, third: LiveData<*>, fourth: LiveData<*>): LiveData<List<Any?>> {
    val result = MediatorLiveData<List<Any?>>()
    val update = { result.value = listOf(first.value, second.value, third.value, fourth.value) }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    result.addSource(third) { update() }
    result.addSource(fourth) { update() }
    return result
}

/**
 * Combines the latest values of two sources as a pair (TrackingViewModel's name): published again
 * whenever either source changes, with null for a source that has no value yet.
 */
fun <A, B> combinePair(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> {
    val result = MediatorLiveData<Pair<A?, B?>>()
    val update = { result.value = Pair(first.value, second.value) }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    return result
}

/** Combines the latest values of three sources as a triple, like [combinePair]. */
fun <A, B, C> combineTriple(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>): LiveData<Triple<A?, B?, C?>> {
    val result = MediatorLiveData<Triple<A?, B?, C?>>()
    val update = { result.value = Triple(first.value, second.value, third.value) }
    result.addSource(first) { update() }
    result.addSource(second) { update() }
    result.addSource(third) { update() }
    return result
}
