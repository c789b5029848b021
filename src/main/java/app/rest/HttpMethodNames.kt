package app.rest

import io.ktor.http.HttpMethod

/** The method's name ("GET", "POST" ...) as the decompiled callers read it (ScreenMapper kind 10: Ktor's value). */
val HttpMethod.name: String get() = value

/** Ktor's default methods (GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS) under the callers' name (HexCodec). */
val HttpMethod.Companion.defaultEntries: List<HttpMethod> get() = DefaultMethods
