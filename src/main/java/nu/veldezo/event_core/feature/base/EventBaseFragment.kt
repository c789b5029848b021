package nu.veldezo.event_core.feature.base

import androidx.annotation.ContentView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the screens that move through the navigation graph by name (goBack, forwardTo, forwardBack) and start work (launchCatching), which
 * their code calls as their own members: written from those callers, over the fragment's NavController.
 */
abstract class EventBaseFragment : Fragment {

    constructor() : super()

    @ContentView
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /** Up to the previous screen of the graph. */
    fun goBack() {
        findNavController().navigateUp()
    }

    /** To the destination (or action) with the given id. */
    fun forwardTo(@IdRes destinationId: Int) {
        findNavController().navigate(destinationId)
    }

    /** Along the given generated directions. */
    fun forwardTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /** Pops this screen off the back stack. */
    fun forwardBack() {
        findNavController().popBackStack()
    }

    /**
     * Runs [block] on the screen's activity in a coroutine of the activity's lifecycle (so it outlives a recomposed
     * view); an exception is logged, not thrown.
     */
    fun launchCatching(block: suspend FragmentActivity.() -> Unit) {
        val activity = requireActivity()
        activity.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            activity.block()
        }
    }
}
