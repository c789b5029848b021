package app.livedata

import androidx.lifecycle.LiveData

/**
 * The latest values of two sources as a pair, under the name the race participants screen uses
 * (RaceParticipantsViewModel: the races with the selected race id); see [combine2].
 */
fun combineLatest(first: LiveData<*>, second: LiveData<*>): LiveData<Pair<Any?, Any?>> = combine2(first, second)
