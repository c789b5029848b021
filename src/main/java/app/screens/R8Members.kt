package app.screens

import androidx.lifecycle.MutableLiveData

// The LiveData member this package's lambdas call by its R8 name: MutableLiveData.postValue (i) (ScopedFactory
// kind 13 posts a Signal with it).

/** R8 name of MutableLiveData.postValue. */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}
