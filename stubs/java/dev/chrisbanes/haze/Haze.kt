// Stands in for the dev.chrisbanes.haze blur library, which the registry does not serve: no blur is drawn.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The state that ties a haze source to its children; here it holds nothing. */
class HazeState

/** Marks the node as the haze source; returns the node unchanged. */
fun Modifier.haze(state: HazeState): Modifier = this

/** Marks the node as a haze child over the source; returns the node unchanged (no blur). */
fun Modifier.hazeChild(state: HazeState, shape: Shape = RectangleShape): Modifier = this
