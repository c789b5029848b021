/*
 * Immutable pairing of a method name with an optional token; equality compares both fields.
 */
package com.garnoro.close.api.base

data class RequestContext(
        val method: String,
        val token: String?
)
