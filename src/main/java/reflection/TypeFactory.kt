package reflection

/** Moshi's Types (newParameterizedType ...) under the decompiled name. */
typealias TypeFactory = com.squareup.moshi.Types
