package typeparams

/**
 * The request a type parameter's lazy member scope is computed for (app.billing.DispatchingCallable kind 20 reads its
 * target, the parameter's name, and its argument, the type parameter): the FragmentActionDispatcher of kind 1 that
 * builds the scope's computation with itself as the target.
 */
typealias ScopeRequest = app.profile3.FragmentActionDispatcher
