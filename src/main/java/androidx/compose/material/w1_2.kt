// R8 name androidx.compose.material.w1_2: written from its caller (app.ui.handlers.ActionFunction kind 4, which
// returns a().g0(u1_2.a)); no library class was found for it.
package androidx.compose.material

abstract class w1_2 {
    /** The object the value u1_2.a is handed to. */
    abstract fun a(): Receiver

    interface Receiver {
        fun g0(value: u1_2): Any?
    }
}
