package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope's Modifier.align(alignment), as the merged lambdas call it on a plain modifier. */
object AlignScope {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = BoxScopeInstance.instance.align(modifier, alignment)
}
