/*
 * Builds the find-participants screen binding from its inflated root view. Each required child is
 * looked up by id and cast to its widget type. If any child is absent, binding stops with a
 * NullPointerException that names the resource. The root must itself be a CoordinatorLayout, and
 * it fills two constructor slots.
 */
package app.participants

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding

object ParticipantsBindingFactory : (View) -> FragmentFindParticipantsBinding {
    override fun invoke(p0: View): FragmentFindParticipantsBinding {
        // A child that exists but has another type fails the cast with ClassCastException, not
        // with the missing-view error.
        val appBarLayout = ViewBindings.findChildViewById<View>(p0, R.id.appBarLayout) as AppBarLayout?
            ?: p0.missingView(R.id.appBarLayout)
        val arrow = ViewBindings.findChildViewById<View>(p0, R.id.arrow) as ImageView?
            ?: p0.missingView(R.id.arrow)
        val back = ViewBindings.findChildViewById<View>(p0, R.id.back) as EventActionButton?
            ?: p0.missingView(R.id.back)
        val root = p0 as CoordinatorLayout
        val raceRecycler = ViewBindings.findChildViewById<View>(p0, R.id.race_recycler) as RecyclerView?
            ?: p0.missingView(R.id.race_recycler)
        val recycler = ViewBindings.findChildViewById<View>(p0, R.id.recycler) as RecyclerView?
            ?: p0.missingView(R.id.recycler)
        val scrollToTopButton = ViewBindings.findChildViewById<View>(p0, R.id.scrollToTopButton) as CardView?
            ?: p0.missingView(R.id.scrollToTopButton)
        val search = ViewBindings.findChildViewById<View>(p0, R.id.search) as EventActionButton?
            ?: p0.missingView(R.id.search)
        val swipeRefresh = ViewBindings.findChildViewById<View>(p0, R.id.swipeRefresh) as EventSwipeRefreshLayout?
            ?: p0.missingView(R.id.swipeRefresh)
        // The order of the arguments must match the binding's constructor; root is passed again in
        // the fifth position.
        return FragmentFindParticipantsBinding(
            root,
            appBarLayout,
            arrow,
            back,
            root,
            raceRecycler,
            recycler,
            scrollToTopButton,
            search,
            swipeRefresh
        )
    }

    /**
     * Returning Nothing lets this call sit to the right of ?:, so each lookup keeps a non-null
     * type; getResourceName supplies the package-qualified id name for the message.
     */
    private fun View.missingView(@IdRes id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
