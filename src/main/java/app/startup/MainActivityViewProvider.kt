/*
 * A callable that, by kind, either builds the main activity's view binding or returns one of the
 * activity's view model objects. Kinds 1 and 4 return the default provider factory, 2 and 5 the
 * view model store, and any other kind except 0 the default creation extras. Kind 0 inflates
 * activity_event_main with no parent. It returns an ActivityEventMainBinding only when every
 * required child view is found.
 */
package app.startup

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.ActivityEventMainBinding
import nu.veldezo.event_core.feature.main.MainActivity

internal class MainActivityViewProvider(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Inflates the main layout and binds its required child views
                val layoutInflater = activity.layoutInflater
                val view = layoutInflater.inflate(R.layout.activity_event_main, null, false)
                // i always holds the id being checked, so on failure it names the first missing
                // view. For example, if bottom_nav is absent, i is R.id.bottom_nav when its lookup
                // fails.
                var i = R.id.bg_tracking
                val view1 = view.findViewById<View>(R.id.bg_tracking) as ImageView?
                if (view1 != null) {
                    i = R.id.bottom_nav
                    val view2 = view.findViewById<View>(R.id.bottom_nav) as BottomNavigationView?
                    if (view2 != null) {
                        i = R.id.centerButton
                        val layout = view.findViewById<View>(R.id.centerButton) as FrameLayout?
                        if (layout != null) {
                            i = R.id.event_nav_host
                            // event_nav_host and snackbar_anchor are only checked for presence;
                            // they are not passed to the binding.
                            if (view.findViewById<View>(R.id.event_nav_host) as FragmentContainerView? != null) {
                                i = R.id.loadingOverlay
                                val layout1 = view.findViewById<View>(R.id.loadingOverlay) as FrameLayout?
                                if (layout1 != null) {
                                    i = R.id.snackbar_anchor
                                    if (view.findViewById<View>(R.id.snackbar_anchor) as CoordinatorLayout? != null) {
                                        i = R.id.trackingIcon
                                        (view.findViewById<View>(R.id.trackingIcon) as ImageView?)?.let {
                                            return ActivityEventMainBinding(view as ConstraintLayout, view1, view2, layout, layout1, it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(i)
                // Any missing view ends up here, since every successful path returns from inside
                // the nesting.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            1, 4 -> return activity.defaultViewModelProviderFactory
            2, 5 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
