package motion

import androidx.compose.foundation.gestures.PressGestureScope

/**
 * Compose's PressGestureScope (the receiver of detectTapGestures' onPress) under the name the text field's press
 * handler (TextFieldLaunchSuspend) uses; awaitConsumed is its tryAwaitRelease (true when the press was released,
 * false when it was cancelled).
 */
typealias MotionSource = PressGestureScope

suspend fun PressGestureScope.awaitConsumed(): Boolean = tryAwaitRelease()
