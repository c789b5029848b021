// R8 name androidx.lifecycle.t0_2: the library's MediatorLiveData (as a type; its R8 members d()/k() are
// written as extensions in the callers' packages).
package androidx.lifecycle

typealias t0_2 = MediatorLiveData<Any?>
