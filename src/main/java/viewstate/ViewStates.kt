package viewstate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/*
 * The view states of the stateful screen content (app.lambda.DispatchLambda kind 7): a screen's controller holds a
 * StateFlow of them; Primary and Secondary carry the screen's data and are drawn by the screen's two renderers,
 * Pending (loading) and Fallback (nothing to show) get the shared fallback content.
 * Written from its caller; no library class was found for it.
 */
sealed interface ViewState

/** The screen's main data, drawn by the screen's renderer. */
class PrimaryViewState(@JvmField val data: Any?) : ViewState

/** Data still loading. */
object PendingViewState : ViewState

/** The screen's second form of data (drawn by its default renderer). */
class SecondaryViewState(@JvmField val data: Any?) : ViewState

/** Nothing to show (failed or empty). */
object FallbackViewState : ViewState

/** The controller a stateful screen reads its state from. */
interface StateController {
    val stateFlow: StateFlow<Any?>
}

/** The scope the stateful content is composed in: the screen's controller. */
interface StatefulScope {
    val controller: StateController
}

/** The shared content of the Pending and Fallback states, called with the caller's composer. */
object ViewStateContent {
    /**
     * The fallback content: a progress indicator centred over the whole area while [loading] (or a [progress] is
     * given), an empty area otherwise. The five slots (title, message, icon, action, modifier) are unused by the
     * only caller, which passes null for all of them.
     */
    @JvmStatic
    fun fallback(
        scope: StatefulScope?, title: Any?, message: Any?, icon: Any?, action: Any?, modifier: Any?,
        progress: Float, loading: Boolean, composer: Composer, changed: Int,
    ) {
        val c: @Composable () -> Unit = {
            Box((modifier as? Modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loading || progress > 0f) CircularProgressIndicator()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
