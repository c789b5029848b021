package countdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The one-minute countdown's view model (merged coroutine task 2 of androidx.lifecycle.c1_2 emits the remaining
 * time every second into its liveData): [finished] becomes true once the deadline has passed.
 * Written from its caller.
 */
class CountdownViewModel : ViewModel() {
    val finished = MutableLiveData(false)
}
