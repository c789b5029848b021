/*
 * Holds what is resolved for one Kotlin property: its JSON name, adapter, property, optional
 * constructor parameter and property index.
 */
package app.json2

import com.squareup.moshi.JsonAdapter
import app.ui.common.ParameterKey
import kotlin.reflect.KProperty1

/**
 * Resolved binding for a single Kotlin property.
 */
internal data class PropertyBinding(
    val jsonName: String,
    val adapter: JsonAdapter<*>,
    val property: KProperty1<*, *>,
    val parameter: ParameterKey<*>?,
    val propertyIndex: Int,
) {
    /**
     * Prints every field under the shorter name Binding.
     */
    override fun toString(): String =
        "Binding(jsonName=$jsonName, adapter=$adapter, property=$property, parameter=$parameter, propertyIndex=$propertyIndex)"
}
