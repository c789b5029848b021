package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util4.ConverterBase

/** The latest values of both sources combined, as ConverterBase.combineLatest builds it. */
@Suppress("UNCHECKED_CAST")
fun combineLatest(first: LiveData<*>, second: LiveData<*>): MediatorLiveData<Any?> =
    ConverterBase.combineLatest(first as LiveData<Any?>, second as LiveData<Any?>)
