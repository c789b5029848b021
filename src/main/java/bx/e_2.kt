// R8 name bx.e_2: kotlin-reflect's TypeParameterResolver.
package bx

typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
