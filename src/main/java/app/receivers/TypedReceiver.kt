package app.receivers

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A receiver value with its Kotlin type (app.analytics.ValueMap's receiver-type kind). */
interface TypedReceiver {
    val type: KotlinType
}
