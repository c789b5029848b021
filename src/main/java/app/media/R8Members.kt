package app.media

import androidx.lifecycle.LiveData

// The LiveData member this package's helpers call by its R8 name: LiveData.getValue (d).

/** R8 name of LiveData.getValue. */
fun <T> LiveData<T>.d(): T? = value
