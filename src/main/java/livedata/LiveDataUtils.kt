package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.combinePair

/**
 * Declared nowhere in the sources; written from the live tracking map: one LiveData of both sources'
 * latest values, emitted when either changes; addItems appends a loaded page to a list (app.flow2.CoroutineTaskLambda kind 5).
 */
object LiveDataUtils {
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> = combinePair(first, second)

    /** Appends [items] to the list the live data holds (an empty list when it holds none) and sets the longer list. */
    fun <T> addItems(liveData: MutableLiveData<List<T>>, items: List<T>) {
        liveData.value = (liveData.value ?: emptyList()) + items
    }
}
