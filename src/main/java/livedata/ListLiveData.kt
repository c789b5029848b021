package livedata

import androidx.lifecycle.MutableLiveData

/**
 * List helpers for a LiveData that holds a list (missing from the sources; written from their
 * callers, the events list and its search jobs): addAll publishes the list with the items appended,
 * clear publishes an empty list.
 */
fun <T> MutableLiveData<List<T>>.addAll(items: List<T>) {
    value = value.orEmpty() + items
}

fun <T> MutableLiveData<List<T>>.clear() {
    value = emptyList()
}
