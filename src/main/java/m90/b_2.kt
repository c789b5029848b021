// R8 name `m90.b_2`: koin-core's BeanDefinition (scopeQualifier, primaryType, qualifier, definition, kind[, secondaryTypes]).
package m90

typealias b_2<T> = org.koin.core.definition.BeanDefinition<T>
