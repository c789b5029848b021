@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.e0_2: kotlin-reflect's KClassImpl, the KClass of a class seen through reflection.
package hw

internal typealias e0_2 = kotlin.reflect.jvm.internal.KClassImpl<*>
