package profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// The LiveData members this package's listeners call by their R8 names: LiveData.getValue (d) and
// MutableLiveData.setValue (k).

/** R8 name of LiveData.getValue. */
fun <T> LiveData<T>.d(): T? = value

/** R8 name of MutableLiveData.setValue. */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/**
 * The insets' implementation, as this package's listeners reach it (`insets.impl.getInsets(mask)`):
 * WindowInsetsCompat.getInsets(mask) is that implementation's answer, so the insets stand for it.
 */
val androidx.core.view.WindowInsetsCompat.impl: androidx.core.view.WindowInsetsCompat
    get() = this
