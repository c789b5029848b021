package app.base

import androidx.lifecycle.MutableLiveData

/** R8 names of MutableLiveData.postValue (i) and setValue (k), as MultiLambda kinds 22 and 23 call them. */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}

fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}
