// Written from its caller (CompareViewModel: `AppUtils.attach(participantState, participantState.switchMap(ActionHandler(3, this)))`);
// no member of that name stands in AppUtils or in a library. The switchMap result is the live refresh (a liveData
// block that reloads every second while the race runs); its values are read by no one, so attach keeps it observed
// for it to run. Guess: observed for the rest of the process (nothing hands attach a lifecycle).
package app.media

import androidx.lifecycle.LiveData

/** Keeps [source] active beside [anchor] (the state it is derived from). */
@Suppress("UNUSED_PARAMETER")
fun AppUtils.Companion.attach(anchor: LiveData<*>, source: LiveData<*>) {
    source.observeForever { }
}
