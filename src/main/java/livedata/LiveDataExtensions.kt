package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Declared nowhere in the sources; written from ProfileSetupViewModel, which hands out its action
 * and message sources through it: the same LiveData, typed read-only.
 */
object LiveDataExtensions {
    @JvmStatic
    fun <T> asLiveData(source: MutableLiveData<T>): LiveData<T> = source
}
