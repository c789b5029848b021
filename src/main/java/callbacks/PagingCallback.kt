package callbacks

/**
 * The decompiler's name for the transform the paging library's combineWithoutBatching takes (the first flow's value,
 * the second's, and which of them changed: CombineSource), as SuspendTaskRunner's copies of it pass it on.
 */
typealias PagingCallback = suspend (Any?, Any?, Any?) -> Any?
