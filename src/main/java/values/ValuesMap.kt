package values

/** The decompiler's name for Ktor's StringValues (names with their lists of values; entries() gives them). */
typealias ValuesMap = io.ktor.util.StringValues
