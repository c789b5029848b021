/*
 * Builds the global profile screen's binding from its inflated root, which must itself be an
 * EventSwipeRefreshLayout. Each child is found by id, and a missing one throws
 * NullPointerException carrying the resource name. The eventsEmpty child is searched again for its
 * own required children before it is wrapped in EventsEmptyBinding. The companion both holds a
 * shared instance and delegates its invoke to another instance, so the class name alone can be
 * called as the binding function.
 */
package app.profile2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.EventsEmptyBinding
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding

class ProfileGlobalBinder : Function1<View, FragmentProfileGlobalBinding> {
    override fun invoke(view: View): FragmentProfileGlobalBinding {
        val actions = com.davemorrissey.labs.subscaleview.R.id.actions.requireView<FrameLayout>(view)
        val appBarLayout = R.id.appBarLayout.requireView<AppBarLayout>(view)
        val avatar = R.id.avatar.requireView<ImageView>(view)
        val avatarCard = R.id.avatarCard.requireView<CardView>(view)
        val avatarPlaceholder = R.id.avatarPlaceholder.requireView<ImageView>(view)
        val bottomContent = R.id.bottomContent.requireView<ConstraintLayout>(view)
        R.id.coordinator.requireView<CoordinatorLayout>(view)
        val divider2 = R.id.divider2.requireView<View>(view)
        // The nested lookups search only inside eventsEmpty, so circleBackground and showAll must
        // sit below that child and not elsewhere in the layout. The child itself must be a
        // CardView, or the cast throws.
        val eventsEmpty = R.id.eventsEmpty.requireView<View>(view).let { viewRoot ->
            R.id.circleBackground.requireView<ImageView>(viewRoot)
            R.id.showAll.requireView<TextView>(viewRoot)
            EventsEmptyBinding(1, viewRoot as CardView)
        }
        val eventsRecycler = R.id.eventsRecycler.requireView<RecyclerView>(view)
        val followers = R.id.followers.requireView<TextView>(view)
        R.id.followersLayout.requireView<LinearLayout>(view)
        val following = R.id.following.requireView<TextView>(view)
        val followingContainer = R.id.followingContainer.requireView<LinearLayout>(view)
        val headerTitle = R.id.headerTitle.requireView<TextView>(view)
        val logoutButton = R.id.logoutButton.requireView<LinearLayout>(view)
        R.id.moreHeader.requireView<TextView>(view)
        R.id.recommendedHeader.requireView<TextView>(view)
        R.id.recommendedRecycler.requireView<RecyclerView>(view)
        R.id.recyclerContainer.requireView<FrameLayout>(view)
        val settingsButton = R.id.settingsButton.requireView<LinearLayout>(view)
        // The root is cast, not looked up, so a layout whose root has any other type throws
        // ClassCastException here after all the earlier lookups have succeeded.
        val swipeRefresh = view as EventSwipeRefreshLayout
        R.id.toolbarLayout.requireView<CollapsingToolbarLayout>(view)
        R.id.topTab.requireView<LinearLayout>(view)
        R.id.topTabText.requireView<TextView>(view)
        // The arguments follow the binding constructor's parameter order, so reordering the locals
        // above does not change what each field receives, but reordering these arguments would.
        return FragmentProfileGlobalBinding(
            swipeRefresh,
            actions,
            appBarLayout,
            avatar,
            avatarCard,
            avatarPlaceholder,
            bottomContent,
            divider2,
            eventsEmpty,
            eventsRecycler,
            followers,
            following,
            followingContainer,
            headerTitle,
            logoutButton,
            settingsButton,
            swipeRefresh,
        )
    }

    /**
     * Delegating the function type lets ProfileGlobalBinder be passed directly wherever a (View)
     * -> FragmentProfileGlobalBinding is expected; binder is a separate instance with the same
     * behaviour.
     */
    companion object : (View) -> FragmentProfileGlobalBinding by ProfileGlobalBinder() {
        val binder = ProfileGlobalBinder()
    }
}

/** Finds the child view with this id below [root], failing with the id's resource name when it is missing. */
private inline fun <reified T : View> Int.requireView(root: View): T =
    ViewBindings.findChildViewById<View>(root, this) as T?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(this))
