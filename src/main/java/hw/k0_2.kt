@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.k0_2: kotlin-reflect's KFunctionImpl, the KFunction of a function or constructor.
package hw

internal typealias k0_2 = kotlin.reflect.jvm.internal.KFunctionImpl
