/*
 * Moshi qualifier marking values as enveloped; it applies to classes and functions and is kept at
 * runtime.
 */
package nu.veldezo.shared.data.network

import com.squareup.moshi.JsonQualifier

/**
 * JSON qualifier for enveloped values.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION
)
annotation class Enveloped
