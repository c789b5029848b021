@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.json

/**
 * Bugsnag's JSON-to-collections parser (JsonCollectionParser, a library-internal class the compiled app calls, as
 * SharedUtils does under its own file-level Suppress) under the name SharedUtils.parseJsonObject uses.
 */
internal typealias JsonReader = com.bugsnag.android.internal.JsonCollectionParser
