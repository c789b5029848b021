package paging

import androidx.paging.PagingSource

// Names that CommonUtils.loadPagedItems (a copy of Room's paging query helper) gives the paging
// library's load parameters and page result, with the Int row keys it uses.
typealias ConfigurationHandler = PagingSource.LoadParams<Int>
typealias ParticipantRepository = PagingSource.LoadParams.Prepend<Int>
typealias AppendParams = PagingSource.LoadParams.Append<Int>
typealias RefreshParams = PagingSource.LoadParams.Refresh<Int>
typealias LoadPage = PagingSource.LoadResult.Page<Int, Any>
