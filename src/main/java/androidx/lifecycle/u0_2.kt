// R8 name androidx.lifecycle.u0_2: the library's MutableLiveData (constructed as u0_2() / u0_2(value)).
package androidx.lifecycle

typealias u0_2<T> = MutableLiveData<T>
