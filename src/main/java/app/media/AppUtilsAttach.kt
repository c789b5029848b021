// Written from its caller (CompareViewModel: `AppUtils.attach(participantState, participantState.switchMap(ActionHandler(3, this)), this)`);
// no member of that name stands in AppUtils or in a library. The switchMap result is the live refresh (a liveData
// block that reloads every second while the race runs); its values are read by no one, so attach keeps it observed
// for it to run, while the view model that the caller hands in lives (the observer goes when it is cleared).
package app.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/** Keeps [source] active beside [anchor] (the state it is derived from) until [owner] is cleared. */
@Suppress("UNUSED_PARAMETER")
fun AppUtils.Companion.attach(anchor: LiveData<*>, source: LiveData<*>, owner: ViewModel) {
    val observer = Observer<Any?> { }
    source.observeForever(observer)
    owner.addCloseable(AutoCloseable { source.removeObserver(observer) })
}
