// R8 name androidx.camera.core.i0_2: written from its caller (app.callback.TaskRunner kind 14 runs its `a()` as a
// posted task); no library class was found for it.
package androidx.camera.core

fun interface i0_2 {
    fun a()
}
