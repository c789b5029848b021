package filtering

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.filter.FilterItemData
import app.filter.FilterViewModel
import nu.veldezo.event_core.data.model.RankingFilter

/**
 * The rankings filter's selection lambda (missing from the sources; written from its caller,
 * FilterViewModel, which switches its selection through it; kind 15 is that caller's): for the
 * selection it loads the stored ranking filter and gives the filter options the view model holds,
 * each with the value the stored filter has for its key (none without a stored filter).
 */
class SelectionMapper(
    private val kind: Int,
    private val viewModel: FilterViewModel,
) : (String?) -> LiveData<List<FilterItemData>> {
    override fun invoke(selection: String?): LiveData<List<FilterItemData>> = liveData {
        val saved = selection?.let { viewModel.repository.loadRankingFilter(it) } as? RankingFilter
        emit(viewModel.mutableFilters.value.orEmpty().map { it.copy(filterValue = saved?.parameters?.get(it.filterOption.key)) })
    }
}
