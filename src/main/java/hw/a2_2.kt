@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.a2_2: kotlin-reflect's KTypeParameterOwnerImpl, the owner (class or callable) of a type parameter.
package hw

internal typealias a2_2 = kotlin.reflect.jvm.internal.KTypeParameterOwnerImpl
