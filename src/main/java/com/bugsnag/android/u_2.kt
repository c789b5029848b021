// R8 name com.bugsnag.android.u_2: Bugsnag's network connectivity (an internal interface of
// bugsnag-android-core): g() stops watching network changes, i() says whether there is a network
// connection, j() names the network access state.
package com.bugsnag.android

interface u_2 {
    fun g()

    fun i(): Boolean

    fun j(): String
}
