package com.bugsnag.android

/** R8 name com.bugsnag.android.t0_2: Bugsnag's EndpointConfiguration (notify and sessions URLs). */
typealias t0_2 = EndpointConfiguration
