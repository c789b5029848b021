@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.b2_2: kotlin-reflect's KotlinReflectionInternalError (thrown when reflection cannot resolve a declaration).
package hw

internal typealias b2_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
