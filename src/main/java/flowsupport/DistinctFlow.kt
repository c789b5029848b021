package flowsupport

/** kotlinx.coroutines' DistinctFlowImpl (private; distinctUntilChanged's flow) as the Flow it is. */
typealias DistinctFlow = kotlinx.coroutines.flow.Flow<Any?>
