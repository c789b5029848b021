package poi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m1_2
import app.compare.FlowWrapper
import app.coroutines.SuspendTask
import app.flow2.TickerAwait
import app.repository.RaceRepository
import app.repository.PassingSyncContinuation
import flows.CombinedFlow
import app.chat.sync2.ShowService
import ty.a0_2
import app.base.BaseViewModel

class RaceDetailViewModel(handle: SavedStateHandle, raceRepository: RaceRepository) : BaseViewModel() {
	private val repository: RaceRepository = raceRepository
	/**
	 * raceId must be present in the saved state and not null. Either failure throws
	 * IllegalArgumentException during construction.
	 */
	private val raceId: Long = run {
		if (!handle.contains("raceId")) {
			throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
		}
		handle.get<Long>("raceId") ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
	}
	private val stateFlow = TickerAwait.createStateFlow(ShowService.INSTANCE)
	/**
	 * Combines stateFlow with the cached POIs observed for this raceId.
	 */
	val state = m1_2.b(
		CombinedFlow(stateFlow, FlowWrapper(m1_2.a(repository.observePoiCache(raceId)), 3), PassingSyncContinuation(this, null, 2))
	)
	init {
		// -1 means no race was given
		if (raceId != -1L) {
			// SuspendTask for this race is launched only for a real ID.
			a0_2.C(
				m1_2.k(this),
				null,
				null,
				SuspendTask(this, raceId, null, 9),
				3
			)
		}
	}
}
