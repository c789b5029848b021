package visibility

/** Compose animation's AnimatedVisibilityScope (the receiver of AnimatedVisibility's content) under the name DispatchLambda uses. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
