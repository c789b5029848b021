package paged

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.FollowerRepository
import nu.veldezo.shared.data.model.Pagination

/**
 * Declared nowhere in the sources: the paged list view model app.flow2.CoroutineTaskLambda kind 5 loads the next page
 * into (the followers list: FollowerRepository's next page by its link). Written from that caller: the
 * repository, the last page's pagination and the items loaded so far.
 */
open class PagedListViewModel(val repository: FollowerRepository) : ViewModel() {
    var pageInfo: Pagination? = null

    val items = MutableLiveData<List<Any?>>()
}
