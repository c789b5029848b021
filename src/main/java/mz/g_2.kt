package mz

/**
 * R8 name mz.g_2: kotlinx-serialization's JsonBuilder (the receiver of a `Json { }` block). Its flags are read and set
 * by R8's field names a..e, in the builder's declaration order: a = encodeDefaults, b = explicitNulls,
 * c = ignoreUnknownKeys, d = isLenient, e = prettyPrint (extensions beside the callers: app.dispatch6, app.maps).
 */
typealias g_2 = kotlinx.serialization.json.JsonBuilder
