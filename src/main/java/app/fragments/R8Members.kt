package app.fragments

import androidx.lifecycle.MutableLiveData

// The LiveData member this package's lambdas call by its R8 name: MutableLiveData.postValue (i), which their
// comments describe as posting the result.

/** R8 name of MutableLiveData.postValue. */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}

/** R8 name of LiveData.getValue. */
fun <T> androidx.lifecycle.LiveData<T>.d(): T? = value

/** R8 name of Function0.invoke: the owner/file producers this package's FragmentProvider runs are plain lambdas. */
fun Function0<*>.e(): Any? = invoke()
