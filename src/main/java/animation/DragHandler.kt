package animation

/**
 * The decompiler's name for animation-core's InfiniteTransition, which the merged coroutine task 26
 * (androidx.lifecycle.c1_2, the transition's frame loop) drives frame by frame.
 */
typealias DragHandler = androidx.compose.animation.core.InfiniteTransition
