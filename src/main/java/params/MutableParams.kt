package params

/** Ktor's mutable name -> values builder (headers, parameters). */
typealias MutableParams = io.ktor.util.StringValuesBuilder
