package observers

/** A lifecycle observer (androidx LifecycleObserver), as FragmentViewModelLambda kind 13 removes it from its lifecycle. */
typealias LifecycleObserverCallback = androidx.lifecycle.LifecycleObserver
