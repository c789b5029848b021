package appstate

import androidx.lifecycle.MutableLiveData

/** App-wide signal that the current event's data changed; MainActivity rebuilds its bottom navigation on it. */
object AppEvents {
    val event = MutableLiveData<Any>()
}
