package app.coroutines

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
