package app.dispatch

import app.dispatch5.DispatchingWrapper

/** The wrapped object (its target) under the name TaskRunnable's kinds 15 and 16 read it by. */
val DispatchingWrapper.delegate: Any?
    get() = target
