package nodes

/**
 * The state and callback a pointer loop (gestures.PointerLoop, SuspendTaskRunner kind 19) keeps for the modifier
 * node it serves. Written from that caller, which only passes them on; no library class was found for them.
 */
interface NodeState

/** See [NodeState]. */
interface NodeCallback
