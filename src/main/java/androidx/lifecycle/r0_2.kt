// R8 name androidx.lifecycle.r0_2: the library's LiveDataScope (the receiver of a liveData { } block); its R8
// member a is emit.
package androidx.lifecycle

typealias r0_2<T> = LiveDataScope<T>

/** R8 name of LiveDataScope.emit. */
suspend fun <T> LiveDataScope<T>.a(value: T) = emit(value)
