// R8 name g3.x1_2: the compose runtime's Recomposer (package androidx.compose.runtime is g3), as the completion
// handler of its runner job (a copy, app.generated.SwitchLambda kind 1) reads it: c = stateLock, e = closeCause,
// u = _state. The Recomposer keeps those private, so they are read and written by reflection.
@file:JvmName("RecomposerNames")

package g3

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

typealias x1_2 = Recomposer

private fun field(name: String) = Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The lock the Recomposer guards its state with. */
val x1_2.c: Any
    get() = field("stateLock").get(this)!!

/** The cause the Recomposer was closed with. */
var x1_2.e: Throwable?
    get() = field("closeCause").get(this) as Throwable?
    set(value) = field("closeCause").set(this, value)

/** The Recomposer's state flow (currentState reads it). */
@Suppress("UNCHECKED_CAST")
val x1_2.u: MutableStateFlow<Recomposer.State>
    get() = field("_state").get(this) as MutableStateFlow<Recomposer.State>
