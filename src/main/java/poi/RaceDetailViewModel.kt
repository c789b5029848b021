package poi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SuspendTask
import app.event.model.SelectableItem
import app.repository.RaceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import nu.veldezo.event_core.data.model.Icon

class RaceDetailViewModel(handle: SavedStateHandle, val raceRepository: RaceRepository) : BaseViewModel() {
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
	/**
	 * The POI groups the user has opened; RaceDetailCallback toggles them.
	 */
	val expandedGroups = MutableStateFlow<List<PoiGroup>>(emptyList())
	/**
	 * True while the race's POIs are being fetched.
	 */
	val loading = MutableStateFlow(false)
	/**
	 * Combines expandedGroups with the cached POIs observed for this raceId: one row per POI group
	 * (POIs of one group name, in their cached order), selected while it is expanded.
	 */
	val state = combine(expandedGroups, raceRepository.observePoiCache(raceId)) { expanded, cache ->
		cache?.pois.orEmpty()
			.groupBy { it.group ?: it.name }
			.map { (name, pois) -> PoiGroup(pois.first().icon ?: Icon.UNKNOWN, name, pois.map { SelectableItem(it, false) }) }
			.map { group -> SelectableItem(group, expanded.contains(group)) }
	}.asLiveData()

	suspend fun startLoading() = loading.emit(true)

	suspend fun finishLoading() = loading.emit(false)
	init {
		// -1 means no race was given
		if (raceId != -1L) {
			// SuspendTask for this race is launched only for a real ID.
			@Suppress("UNCHECKED_CAST")
			viewModelScope.launch(block = SuspendTask(this, raceId, null, 9) as suspend CoroutineScope.() -> Unit)
		}
	}
}
