package json

/** Moshi's internal Util (NO_ANNOTATIONS ...) under the decompiled name. */
typealias JsonUtil = com.squareup.moshi.internal.Util
