package com.bugsnag.android

/** R8 name com.bugsnag.android.n_2: the network-change callback Bugsnag's connectivity calls (has connection, network state). */
typealias n_2 = (Boolean, String) -> Unit
