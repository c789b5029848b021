package app.util9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/*
 * Receiver forms of CommonUtilsKt's LiveData helpers, as ProfileViewModel, TrackingViewModel and
 * FollowingViewModel call them (`source.mapToLiveDataAlt()`, `source.createTimedLiveData(...)`);
 * each hands over to the function of the same name.
 */
fun <T> MutableLiveData<T>.mapToLiveDataAlt(): MediatorLiveData<T> = mapToLiveDataAlt(this)

fun <T> LiveData<T>.createTimedLiveData(scope: CoroutineScope, timePeriod: Long): MediatorLiveData<T> =
    createTimedLiveData(this, scope, timePeriod)
