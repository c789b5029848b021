// R8 name `n90.c_2`: koin-core's SingleInstanceFactory (a `single { }` definition's instance factory).
package n90

typealias c_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
