package app.chat.sync

import androidx.lifecycle.MutableLiveData

// The LiveData member this package's mappers call by its R8 name: MutableLiveData.postValue (i).

/** R8 name of MutableLiveData.postValue. */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}
