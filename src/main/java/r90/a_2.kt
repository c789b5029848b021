// R8 name `r90.a_2`: koin-core's StringQualifier (what `named("...")` builds).
package r90

typealias a_2 = org.koin.core.qualifier.StringQualifier
