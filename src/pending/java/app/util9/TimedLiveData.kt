package app.util9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** [createTimedLiveData] called on its input, as NotificationsViewModel calls it on a LiveData or on a DAO's Flow. */
fun <T> LiveData<T>.createTimedLiveData(scope: CoroutineScope, delay: Long): MediatorLiveData<T> =
    createTimedLiveData(this, scope, delay)

fun <T> Flow<T>.createTimedLiveData(scope: CoroutineScope, delay: Long): MediatorLiveData<T> =
    createTimedLiveData(asLiveData(), scope, delay)
