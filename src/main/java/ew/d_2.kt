// R8 name ew.d_2: kotlin's KClass as the code casts class references to it; R8 renamed isInstance to `r`.
package ew

import kotlin.reflect.KClass

typealias d_2 = KClass<*>

/** isInstance(value) */
fun KClass<*>.r(value: Any?): Boolean = isInstance(value)
