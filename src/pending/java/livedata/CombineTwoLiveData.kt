package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.media.AppUtils

/**
 * Extension form of AppUtils.combineTwoLiveData, as the view models call it (missing from the
 * sources; written from its callers): a pair of the two sources' latest values.
 */
fun LiveData<*>.combineTwoLiveData(other: LiveData<*>): MediatorLiveData<Pair<Any?, Any?>> =
    AppUtils.combineTwoLiveData(this, other)
