/*
 * Turns an inflated notifications layout into a FragmentNotificationsBinding. Four child views are
 * looked up by ID and cast to their expected widget types. If any lookup returns null, a
 * NullPointerException names the missing resource, and the root itself must be a LinearLayout.
 */
package notifications

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding

/**
 * Function reference to FragmentNotificationsBinding.bind.
 */
object NotificationsBindingFunction : Function1<View, FragmentNotificationsBinding> {
    override fun invoke(rootView: View): FragmentNotificationsBinding {
        // The cast to a nullable type lets only null through, so a view that exists but has
        // another class throws ClassCastException here instead of reaching the null check.
        val back = ViewBindings.findChildViewById<View>(rootView, R.id.back) as EventActionButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.back)}")

        val content = ViewBindings.findChildViewById<View>(rootView, com.davemorrissey.labs.subscaleview.R.id.content) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.content)}")

        val recycler = ViewBindings.findChildViewById<View>(rootView, R.id.recycler) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler)}")

        val swipeRefresh = ViewBindings.findChildViewById<View>(rootView, R.id.swipeRefresh) as EventSwipeRefreshLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.swipeRefresh)}")

        // rootView is never null at this point, so this cast fails with ClassCastException only
        // when the layout root is not a LinearLayout.
        return FragmentNotificationsBinding(
            rootView as LinearLayout,
            back,
            content,
            recycler,
            swipeRefresh
        )
    }
}
