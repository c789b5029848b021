/*
 * Builds the anonymous profile screen's binding from an inflated view by finding each required
 * child by id, and throws NullPointerException naming the resource when one is absent. The root
 * itself must be a ScrollView, or the cast throws. The companion keeps one shared instance.
 */
package app.profile2

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.rd.PageIndicatorView
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding

class ProfileAnonymousBinder : Function1<View, FragmentProfileAnonymousBinding> {
    override fun invoke(view: View): FragmentProfileAnonymousBinding {
        // Lookups run in this order, so the first missing id is the one named in the exception.
        val createAccountButton = R.id.createAccountButton.requireView<EventButton>(view)
        val login = R.id.login.requireView<EventActionTextButton>(view)
        val pager = R.id.pager.requireView<ViewPager2>(view)
        val pagerIndicator = R.id.pagerIndicator.requireView<PageIndicatorView>(view)
        val settings = R.id.settings.requireView<EventActionButton>(view)
        com.davemorrissey.labs.subscaleview.R.id.text.requireView<TextView>(view)
        val toolbar = R.id.toolbar.requireView<LinearLayout>(view)
        return FragmentProfileAnonymousBinding(
            view as ScrollView,
            createAccountButton,
            login,
            pager,
            pagerIndicator,
            settings,
            toolbar,
        )
    }

    companion object {
        /**
         * The binder keeps no state, so this one instance can bind any number of views.
         */
        val binder = ProfileAnonymousBinder()
    }
}

/** Finds the child view with this id below [root], failing with the id's resource name when it is missing. */
private inline fun <reified T : View> Int.requireView(root: View): T =
    ViewBindings.findChildViewById<View>(root, this) as T?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(this))
