package ui.vector

import androidx.lifecycle.MutableLiveData

/** A holder whose [trigger] FragmentProvider (kind 11) sets to Unit, so that its observers run again. */
open class StateHolder {
    val trigger = MutableLiveData<Unit>()
}
