@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.x1_2: kotlin-reflect's KTypeImpl, a KType over a KotlinType.
package hw

internal typealias x1_2 = kotlin.reflect.jvm.internal.KTypeImpl
