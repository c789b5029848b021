package app.modifier

/**
 * A span on one axis: where it starts and ends, its centre and its size (app.timeline.ScreenMapper kinds 11-14
 * read each of them).
 */
class ModifierState(val start: Float, val end: Float) {
    val center: Float get() = (start + end) / 2f
    val size: Float get() = end - start
}
