package app.conversion

/**
 * Declared nowhere in the sources; written from its caller (app.dispatch6.DispatchFunction kind 6, which hands a
 * value and its captured second value to a mapper): the mapper and the value it maps.
 */
fun interface ValueMapper {
    fun map(source: MappingSource, value: Any?): Any?
}

/** The value a [ValueMapper] maps (no narrower type is known from the caller). */
typealias MappingSource = Any?
