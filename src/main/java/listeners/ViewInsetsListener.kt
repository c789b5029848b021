package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A screen's pull-to-refresh listener under the name the global profile's handler implements: a pull starts
 * [launchProfileLoad].
 */
interface ViewInsetsListener : SwipeRefreshLayout.OnRefreshListener {

    /** Loads the screen's data again. */
    fun launchProfileLoad()

    override fun onRefresh() = launchProfileLoad()
}
