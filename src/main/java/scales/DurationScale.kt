package scales

/** Compose UI's MotionDurationScale (the animation speed factor in a coroutine context) under the app's name. */
typealias DurationScale = androidx.compose.ui.MotionDurationScale
