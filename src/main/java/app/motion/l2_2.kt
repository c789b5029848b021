package app.motion

/** R8 name app.motion.l2_2: foundation's ScrollableState (a text field's scroll, app.ui.compose.MenuContentLambda kind 2). */
typealias l2_2 = androidx.compose.foundation.gestures.ScrollableState
