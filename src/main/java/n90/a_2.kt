// R8 name `n90.a_2`: koin-core's FactoryInstanceFactory (a `factory { }` definition's instance factory).
package n90

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
