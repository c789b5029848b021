// The compose runtime's MutableState under the name app.motion.DispatchLambda's animation branch gives the
// InfiniteTransition's tooling override (a state holding the play-time state, or null).
package state

typealias MutableHolder = androidx.compose.runtime.MutableState<Any?>
