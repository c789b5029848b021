package loadbase

/** The load state of one page direction as R8 named it in the code: the paging library's LoadState. */
typealias PageLoadState = androidx.paging.LoadState
