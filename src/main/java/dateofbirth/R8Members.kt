package dateofbirth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

// The library members this package's click listener calls by their R8 names: LiveData.getValue (d),
// MutableLiveData.setValue (k) and NavController.navigateUp (e).

/** R8 name of LiveData.getValue. */
fun <T> LiveData<T>.d(): T? = value

/** R8 name of MutableLiveData.setValue. */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** R8 name of NavController.navigateUp. */
fun NavController.e(): Boolean = navigateUp()
