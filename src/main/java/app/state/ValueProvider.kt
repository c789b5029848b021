package app.state

import androidx.compose.runtime.State

/** A compose state read as a value provider (CallbackDispatcher kind 2 adds its current value to a list). */
typealias ValueProvider<T> = State<T>

/** The state's current value. */
fun <T> State<T>.current(): T = value
