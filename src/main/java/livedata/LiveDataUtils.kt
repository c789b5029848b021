package livedata

import androidx.lifecycle.LiveData
import app.livedata.combinePair

/**
 * Declared nowhere in the sources; written from the live tracking map: one LiveData of both sources'
 * latest values, emitted when either changes.
 */
object LiveDataUtils {
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> = combinePair(first, second)
}
