// R8 name androidx.lifecycle.q0_2: the library's LiveData (as a type; its R8 members d()/k() are written as
// extensions in the callers' packages).
package androidx.lifecycle

typealias q0_2 = LiveData<Any?>
