// R8 name androidx.compose.material3.x_2: written from its caller (app.ui.handlers.ActionFunction kind 21, the
// semantics block of a progress indicator); no library class was found for it. a() is the current progress.
package androidx.compose.material3

abstract class x_2 {
    /** The progress, in 0f..1f. */
    abstract fun a(): Float
}
