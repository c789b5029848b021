// Name cursor.CursorBlinkState: foundation's CursorAnimationState (the text cursor's blink state: cursorAlpha,
// snapToVisibleAndAnimate), as app.lambda.ComposeSlotLambda's copy of the text field cursor modifier builds it. The
// library keeps it internal; it is reached as the compiled app reached it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package cursor

typealias CursorBlinkState = androidx.compose.foundation.text.input.internal.CursorAnimationState
