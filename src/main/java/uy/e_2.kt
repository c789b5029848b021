// R8 name `uy.e_2`: kotlinx-coroutines-android's statics (HandlerDispatcher.kt); `c()` is awaitFrame(), which the
// cheer settings sheet awaits before it focuses the message field (app.chat2.SettingsBottomSheetSuspendLambda),
// so that the field is laid out when the focus request comes.
package uy

import kotlinx.coroutines.android.awaitFrame

object e_2 {
    /** awaitFrame(): suspends until the next frame. */
    suspend fun c(): Long = awaitFrame()
}
