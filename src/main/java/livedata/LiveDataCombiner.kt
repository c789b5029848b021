package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.media.AppUtils

/** The live-data combiners under the name the participant detail view model calls them by. */
object LiveDataCombiner {
    /** A pair of the two sources' latest values (AppUtils.combineTwoLiveData). */
    fun combineTwo(first: LiveData<*>, second: LiveData<*>): MediatorLiveData<Pair<Any?, Any?>> =
        AppUtils.combineTwoLiveData(first, second)

    /** A quadruple of the four sources' latest values (AppUtils.combineFourLiveData). */
    fun combineFour(first: LiveData<*>, second: LiveData<*>, third: LiveData<*>, fourth: LiveData<*>) =
        AppUtils.combineFourLiveData(first, second, third, fourth)
}
