package chart


/**
 * The chart's marker-target lookup as the marker's drag collector (androidx.compose.material.h1_2 kind 2) asks it:
 * the targets under a point (empty when none). Written from that caller.
 */
fun interface TargetLookup {
    fun targetsAt(point: SelectionPoint): List<Any>
}
