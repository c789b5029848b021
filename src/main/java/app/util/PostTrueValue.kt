package app.util

import androidx.lifecycle.MutableLiveData

/**
 * Declared nowhere in the sources; written from ProfileRoleViewModel, which fires its next and error
 * events with it: posts `true`, so it may be called from any thread.
 */
fun MutableLiveData<in Boolean>.postTrueValue() {
    postValue(true)
}
