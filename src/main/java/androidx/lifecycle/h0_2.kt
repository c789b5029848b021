// R8 name androidx.lifecycle.h0_2: the library's LifecycleOwner interface (type of lifecycle owners).
package androidx.lifecycle

typealias h0_2 = LifecycleOwner
