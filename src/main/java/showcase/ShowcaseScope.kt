package showcase

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect

/*
 * The feature showcase (coach mark) of app.lambda.DispatchLambda kind 3: the highlighted target reports its bounds
 * and border style into the showcase's state, which the showcase overlay reads.
 * Written from its caller; no library class was found for it.
 */

/** The showcase's state: where the highlighted target is and how its border is drawn. */
class ShowcaseState {
    var targetBounds: Rect? by mutableStateOf(null)
    var style: Any? by mutableStateOf(null)
}

/** The scope a showcase target is composed in. */
interface ShowcaseScope {
    val state: ShowcaseState
}
