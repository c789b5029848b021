// R8 name androidx.lifecycle.z_2: androidx.lifecycle.Lifecycle; R8 renamed removeObserver to `b`.
package androidx.lifecycle

typealias z_2 = Lifecycle

/** removeObserver(observer) */
fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/** addObserver(observer) (R8 renamed it `a`; SwitchProvider kind 25 calls it on an owner's lifecycle). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
