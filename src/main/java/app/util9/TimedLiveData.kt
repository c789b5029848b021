package app.util9

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * [createTimedLiveData] called on a Flow, as NotificationsViewModel calls it on the notifications cache DAO's flow
 * (the LiveData receiver form is in LiveDataReceiverForms.kt).
 */
fun <T> Flow<T>.createTimedLiveData(scope: CoroutineScope, delay: Long): MediatorLiveData<T> =
    createTimedLiveData(asLiveData(), scope, delay)
