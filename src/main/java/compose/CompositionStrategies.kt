package compose

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * The composition strategy the participant detail's ComposeViews are given: disposal with the fragment's view
 * lifecycle (DisposeOnViewTreeLifecycleDestroyed), as the fragments' other ComposeViews get it (s4.p1_2.b).
 */
object CompositionStrategies {
    @JvmField
    val viewStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
