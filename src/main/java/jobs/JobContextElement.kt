package jobs

/**
 * kotlinx.coroutines' CoroutineDispatcher, as the context element its polymorphic key picks out
 * (CoroutineDispatcher.Key's `{ it as? CoroutineDispatcher }`, app.saveable.ActionDispatcher kind 24).
 */
typealias JobContextElement = kotlinx.coroutines.CoroutineDispatcher
