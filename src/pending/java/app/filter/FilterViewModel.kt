package app.filter

import androidx.lifecycle.MediatorFunction
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.ranking.SenderHolder
import app.repository.RankingRepository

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
}
