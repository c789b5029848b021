package textdirection

import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat

/** androidx.core's text-direction heuristic, under the name the decompiled first-strong check uses. */
typealias TextDirectionHeuristic = TextDirectionHeuristicCompat

/** The default heuristic: first strong character, left-to-right when none. */
object TextDirectionConstants {
    @JvmField
    val DEFAULT: TextDirectionHeuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR
}
