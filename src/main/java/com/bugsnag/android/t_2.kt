// R8 name com.bugsnag.android.t_2: Bugsnag's Configuration (made from the API key), with the R8 member names the code
// reads: a = apiKey, t = endpoints, r = logger; and Logger.a(message) = a warning (Logger.w).
package com.bugsnag.android

typealias t_2 = Configuration

/** apiKey */
val Configuration.a: String
    get() = apiKey

/** endpoints */
val Configuration.t: EndpointConfiguration?
    get() = endpoints

/** logger */
val Configuration.r: Logger?
    get() = logger

/** Logs a warning (Logger.w). */
fun Logger?.a(message: String) {
    this?.w(message)
}
