package app.signal

/** A value without content that a live data posts to signal that something happened (ScopedFactory kind 13). */
object Signal
