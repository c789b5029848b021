package composition

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** The decompiler's name for compose-ui's AbstractComposeView (the Android view that hosts a composition). */
typealias ComposeHostView = AbstractComposeView

/**
 * ViewCompositionStrategy's lifecycle binding (private in the library, so written here as its body does it): the
 * view's composition is disposed when the lifecycle reaches ON_DESTROY.
 */
object CompositionLifecycle {
    /** Disposes [view]'s composition at [lifecycle]'s ON_DESTROY; answers the function that stops that. */
    @JvmStatic
    fun installForLifecycle(view: AbstractComposeView, lifecycle: Lifecycle): () -> Unit {
        check(lifecycle.currentState > Lifecycle.State.DESTROYED) {
            "Cannot configure $view to disposeComposition at Lifecycle ON_DESTROY: $lifecycle is already destroyed"
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.disposeComposition()
            }
        }
        lifecycle.addObserver(observer)
        return { lifecycle.removeObserver(observer) }
    }
}
