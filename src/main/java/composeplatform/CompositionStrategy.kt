package composeplatform

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * The decompiler's name for the composition strategy a code-built ComposeView gets (ComposeMessageFragment:
 * `CompositionStrategy.INSTANCE`): ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed, which keeps the
 * composition until the view's lifecycle owner is destroyed.
 */
class CompositionStrategy private constructor() {
    companion object {
        val INSTANCE: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    }
}
