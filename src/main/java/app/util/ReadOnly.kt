package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The live data as its observers see it: readable only (the share view model keeps the mutable one private). */
fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this
