// R8 name x1.b0_2: the animated value of an infinite transition (animation-core's
// InfiniteTransition.TransitionAnimationState, the State<Float> that animateFloat returns), as
// app.ui.compose.SpinnerArcDrawer keeps its rotation; typed as the State<Float> it is read through.
package x1

typealias b0_2 = androidx.compose.runtime.State<Float>
