/*
 * Pairs window bounds, held as an a_2, with a density, and compares instances by both values; the
 * Rect constructor wraps the rect in an a_2 first.
 */
package app.window.metrics

import ac.a_2
import android.graphics.Rect

class WindowMetrics(val bounds: a_2, val density: Float) {
    constructor(rect: Rect, density: Float) : this(a_2(rect), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int = 31 * bounds.hashCode() + density.hashCode()

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
