// R8 name androidx.lifecycle.v0_2: the library's Observer of a LiveData.
package androidx.lifecycle

typealias v0_2<T> = Observer<T>
