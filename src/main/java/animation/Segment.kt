package animation

/**
 * Written new: one segment of the app's Transition (as compose's Transition.Segment), written from Transition's use:
 * the state it runs from and the state it runs to; two segments with the same ends are equal.
 */
data class Segment(val initialState: Any?, val targetState: Any?)
