/*
 * Exposes JsonBuilder's five flags as properties a through e, each getter and setter reading or
 * writing the builder's own flag, so callers using these names configure a Json builder directly.
 */
package app.dispatch6

import kotlinx.serialization.json.JsonBuilder

// kotlinx-serialization JsonBuilder flags under R8's field names (see kotlinx.serialization.json.JsonBuilder): a..e in declaration order.

/** encodeDefaults */
internal var kotlinx.serialization.json.JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) {
        // Like the other setters, this changes only the builder; the Json made from it reads the
        // flag when it is built.
        encodeDefaults = value
    }

/** explicitNulls */
internal var kotlinx.serialization.json.JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) {
        explicitNulls = value
    }

/** ignoreUnknownKeys */
internal var kotlinx.serialization.json.JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** isLenient */
internal var kotlinx.serialization.json.JsonBuilder.d: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

/** prettyPrint */
internal var kotlinx.serialization.json.JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) {
        prettyPrint = value
    }
