package app.json2

import app.ui.common.ParameterKey
import kotlin.reflect.KParameter
import kotlin.collections.AbstractMutableMap
import java.util.AbstractMap

/**
 * Custom [AbstractMutableMap] that uses ordinal indices
 * instead of hash lookups.
 */
internal class ArgumentMap(
    private val parameterKeys: List<ParameterKey<*>>,
    internal val parameterValues: Array<Any?>,
) : AbstractMutableMap<ParameterKey<*>, Any?>() {

    /**
     * The set is rebuilt on every access and skips AbsentValue slots, so it lists only supplied
     * parameters.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<ParameterKey<*>, Any?>>
        get() =
            parameterKeys.mapIndexed { index, key -> AbstractMap.SimpleEntry<ParameterKey<*>, Any?>(key, parameterValues[index]) }
                .filterTo(mutableSetOf<MutableMap.MutableEntry<ParameterKey<*>, Any?>>()) { it.value !== AbsentValue }

    override fun containsKey(key: ParameterKey<*>): Boolean {
        // The key must be a KParameter whose index addresses values; any other key throws
        // ClassCastException.
        return parameterValues[(key as KParameter).index] !== AbsentValue
    }

    override fun get(key: ParameterKey<*>): Any? {
        val value = parameterValues[(key as KParameter).index]
        // An absent slot and a slot holding null both read as null; containsKey tells them apart.
        if (value !== AbsentValue) return value
        return null
    }

    /**
     * The value is discarded and values stays unchanged.
     */
    override fun put(key: ParameterKey<*>, value: Any?): Any? = null
}
