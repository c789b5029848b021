package app.ui.handlers

import kotlinx.coroutines.sync.Mutex

/** Mutex.unlock(owner), by the name this package's merged lambdas call it (release). */
fun Mutex.release(owner: Any?) = unlock(owner)
