package app.fragments

import androidx.lifecycle.MutableLiveData

// The LiveData member this package's lambdas call by its R8 name: MutableLiveData.postValue (i), which their
// comments describe as posting the result.

/** R8 name of MutableLiveData.postValue. */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}
