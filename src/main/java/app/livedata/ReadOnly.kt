package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The live data as its observers see it: readable only (the view models keep the mutable one private). */
fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this
