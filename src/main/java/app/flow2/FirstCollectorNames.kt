// The collectors kotlinx.coroutines' Flow.first() and first(predicate) collect with (private library classes, R8 names
// c0_2 and e0_2 in this package): the first() continuations (FlowCollectContinuation, StartInContinuation) only keep
// them in a field, so they stand here as the FlowCollector they are.
package app.flow2

typealias c0_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

typealias e0_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
