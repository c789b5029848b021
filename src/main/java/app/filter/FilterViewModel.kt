package app.filter

import androidx.lifecycle.MediatorFunction
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.ranking.SenderHolder
import app.repository.RankingRepository
import app.coroutines.AnalyticsTracker
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.RankingFilter
import androidx.lifecycle.viewModelScope
import app.db.insert
import app.event.EventTheme
import kotlinx.coroutines.launch

import app.base.BaseViewModel

import app.participants.FunctionObserver

import filtering.SelectionMapper

import livedata.combineTwoLiveData

import mapping.StateMapper

class FilterViewModel constructor(
    val repository: RankingRepository,
    val listener: SenderHolder
) : BaseViewModel() {
    val mutableFilters = MutableLiveData<List<FilterItemData>>()
    val mutableSelection = MutableLiveData<String?>()

    val combinedFilters: MediatorLiveData<List<FilterItemData>>

    init {
        // Each new selection switches to the LiveData the mapper returns for it, and the previous
        // one stops feeding.
        val switchedSelection = mutableSelection.switchMap(SelectionMapper(15, this))
        // Forward the switched selection into the mediator
        val mediator = MediatorLiveData<List<FilterItemData>>()
        // The mediator forwards the switched source.
        mediator.addSource(switchedSelection, FunctionObserver(MediatorFunction(mediator, 10), 7))
        combinedFilters = mediator
    }

    /**
     * The state is built from both the raw filters and the selection-derived filters.
     */
    val filterState = mutableFilters.combineTwoLiveData(combinedFilters).map(StateMapper(27))

    // The members RankingFilterFragment and RankingFilterClickListener call, declared nowhere in the
    // sources (written from those callers).

    /** The ranking screens' analytics, sent through the listener's forwarder. */
    val analytics: AnalyticsTracker
        get() = AnalyticsTracker(listener.sender, 0)

    /** The filter options the screen offers; setting them gives mutableFilters one item per option, with no value yet. */
    val filters: MutableLiveData<List<FilterOption>> = object : MutableLiveData<List<FilterOption>>() {
        override fun setValue(value: List<FilterOption>?) {
            super.setValue(value)
            mutableFilters.value = value.orEmpty().map { FilterItemData(it, null) }
        }
    }

    private fun shownFilters(): List<FilterItemData> = combinedFilters.value ?: mutableFilters.value.orEmpty()

    private fun show(items: List<FilterItemData>) {
        if (combinedFilters.value != null) combinedFilters.value = items else mutableFilters.value = items
    }

    /** Replaces the row of the item's option with the item (its newly picked value). */
    fun updateFilter(item: FilterItemData) {
        show(shownFilters().map { if (it.filterOption.key == item.filterOption.key) item else it })
    }

    /** A row's picked value as the filter rows report it (the option's key and the value as text; null clears the row). */
    fun updateFilter(key: Any?, value: Any?) {
        show(shownFilters().map { if (it.filterOption.key == key) it.copy(filterValue = value?.toString()) else it })
    }

    /** Clears every row's value. */
    fun resetFilters() {
        show(shownFilters().map { it.copy(filterValue = null) })
    }

    /**
     * Stores the rows' values as the ranking's filter (the selection is the ranking's id), as the filter sheet's save
     * (RankingFilterClickListener mode 2) builds it; the ranking list loads with the stored filter.
     */
    fun applyFilters() {
        val rankingId = mutableSelection.value?.toLongOrNull() ?: return
        val filters = filterState.value.orEmpty().filter { it.filterValue != null }.associate { it.filterOption.key to it.filterValue!! }
        val filter = RankingFilter(rankingId, EventTheme.eventId, "default", filters)
        viewModelScope.launch { saveFilter(filter) }
    }

    /** Stores the filter in the ranking_filter table. */
    suspend fun saveFilter(filter: RankingFilter) {
        repository.rankingFilterDao.insert(filter)
    }
}
