package app.paging

/**
 * A builder of multi-valued string entries (name -> list of values), with the members
 * app.analytics.ValueMap implements over its map.
 */
interface ValuesBuilder {
    fun set(name: String, value: String)

    fun clear()

    fun contains(name: String): Boolean

    fun entries(): Set<Map.Entry<String, List<String>>>

    fun isEmpty(): Boolean

    fun addAll(name: String, values: Iterable<String>)

    fun names(): Set<String>

    fun getValues(name: String): List<String>?
}
