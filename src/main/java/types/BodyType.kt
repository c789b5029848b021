package types

/** The decompiler's name for Ktor's TypeInfo (the declared type of a request or response body). */
typealias BodyType = io.ktor.util.reflect.TypeInfo
