@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.z1_2: kotlin-reflect's KTypeParameterImpl, a KTypeParameter over its descriptor.
package hw

internal typealias z1_2 = kotlin.reflect.jvm.internal.KTypeParameterImpl
