package app.jalmelor.fullscreen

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
 * R8 name of the state flow's updateState(expected, new): with expected null it sets the value outright,
 * otherwise it sets it only while the flow still holds expected.
 */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.n(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }

/** R8 name of the bottom sheet behaviour's state field. */
val com.google.android.material.bottomsheet.BottomSheetBehavior<*>.N: Int
    get() = state
