package filtering

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.filter.FilterItemData
import app.filter.FilterViewModel
import app.db.RankingFilterQuery
import storage.runDbQuery

/**
 * The rankings filter's selection lambda (missing from the sources; written from its caller,
 * FilterViewModel, which switches its selection through it; kind 15 is that caller's): for the
 * selection (the ranking's id) it loads the stored ranking filter (ranking_filter) and gives the filter options the view model holds,
 * each with the value the stored filter has for its key (none without a stored filter).
 */
class SelectionMapper(
    private val kind: Int,
    private val viewModel: FilterViewModel,
) : (String?) -> LiveData<List<FilterItemData>> {
    override fun invoke(selection: String?): LiveData<List<FilterItemData>> = liveData {
        val dao = viewModel.repository.rankingFilterDao
        val saved = selection?.toLongOrNull()?.let { runDbQuery(RankingFilterQuery(it, dao, 1), dao.database, true, false) }
        emit(viewModel.mutableFilters.value.orEmpty().map { it.copy(filterValue = saved?.parameters?.get(it.filterOption.key)) })
    }
}
