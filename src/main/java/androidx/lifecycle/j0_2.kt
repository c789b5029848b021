// R8 names of lifecycle-runtime: j0_2 is LifecycleRegistry (d its current state, a(observer) addObserver,
// e(event) handleLifecycleEvent; callers import androidx.lifecycle.a/d/e), g0_2 the LifecycleObserver interface.
@file:JvmName("LifecycleRegistry_j0_2")

package androidx.lifecycle

typealias j0_2 = LifecycleRegistry

typealias g0_2 = LifecycleObserver

/** currentState */
val LifecycleRegistry.d: Lifecycle.State get() = currentState

/** addObserver(observer) */
fun LifecycleRegistry.a(observer: LifecycleObserver) {
    addObserver(observer)
}

/** handleLifecycleEvent(event) */
fun LifecycleRegistry.e(event: Lifecycle.Event) {
    handleLifecycleEvent(event)
}
