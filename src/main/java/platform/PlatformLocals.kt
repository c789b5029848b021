// Names platform.PlatformLocals / WindowFocusInfo / WindowFocusInfoImpl: compose-ui's composition locals and window
// info as app.lambda.ComposeSlotLambda's copy of the text field cursor modifier reads them (whether the cursor blinks,
// whether the window has focus). WindowInfoImpl is internal; it is reached as the compiled app reached it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("PlatformLocalsNames")

package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State

typealias WindowFocusInfo = androidx.compose.ui.platform.WindowInfo
typealias WindowFocusInfoImpl = androidx.compose.ui.platform.WindowInfoImpl

object PlatformLocals {
    /** LocalCursorBlinkEnabled: whether a text cursor blinks. */
    val cursorBlinkEnabled: ProvidableCompositionLocal<Boolean>
        get() = androidx.compose.ui.platform.LocalCursorBlinkEnabled

    /** LocalWindowInfo: the window's info (focus, size). */
    val windowFocus: ProvidableCompositionLocal<WindowFocusInfo>
        get() = androidx.compose.ui.platform.LocalWindowInfo
}

/** The window's focus as a state (reading value reads the library's own focus state, so composition follows it). */
val WindowFocusInfoImpl.windowFocused: State<Boolean>
    get() = object : State<Boolean> {
        override val value: Boolean
            get() = isWindowFocused
    }
