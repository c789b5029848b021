package app.screen

import kotlin.jvm.internal.TypeReference

/**
 * kotlin.jvm.internal.TypeReference's private asString(convertPrimitiveToWrapper) under its R8 name d, as
 * ActionDispatcher kind 2 (TypeReference's rendering of one type argument, "in T", "out T", "*") calls it;
 * the stdlib gives no public form without the reflection suffix, so it is reached by reflection.
 */
fun TypeReference.d(convertPrimitiveToWrapper: Boolean): String =
    TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, convertPrimitiveToWrapper) as String
