/*
 * Builds a FragmentRankingListBinding from an inflated ranking-list layout by finding each
 * required child view by id in a fixed order. It fails on the first view that is absent. Each
 * lookup runs only after the previous one succeeds, so when control falls out of the nesting, the
 * id variable holds the id that failed. The root view is cast to CoordinatorLayout and passed
 * twice, and the linked participant child is wrapped in its own ProfileCardBinding instead of
 * being passed as a plain view.
 */
package app.ranking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.FragmentRankingListBinding
import app.ui.binding.ProfileCardBinding
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import androidx.viewbinding.ViewBindings

/**
 * As a function object it can be passed wherever a View-to-binding function is expected. It holds
 * no state, so the single instance serves every call.
 */
object RankingListBinder : (View) -> FragmentRankingListBinding {

    /**
     * Precondition: view is the root of the ranking-list layout. Each call does a fresh lookup and
     * returns a new binding; nothing is cached between calls.
     */
    override fun invoke(view: View): FragmentRankingListBinding {
        // Holds the id of the view being looked up, so the error names the missing one
        var i = R.id.appBarLayout
        // Each typed cast is nullable, so a null lookup reaches the null check below. A view of
        // the wrong class under this id throws ClassCastException instead.
        val appBarLayout = ViewBindings.findChildViewById<View>(view, i) as AppBarLayout?
        if (appBarLayout != null) {
            i = R.id.arrow
            val arrow = ViewBindings.findChildViewById<View>(view, i) as ImageView?
            if (arrow != null) {
                i = R.id.bullet
                // bullet is kept as a plain View, so any view class with this id is accepted.
                val bullet: View? = ViewBindings.findChildViewById<View>(view, i)
                if (bullet != null) {
                    // The root is cast only after three lookups succeed. A root of another class
                    // therefore fails here with ClassCastException, not with the missing-view
                    // error.
                    val coordinatorLayout = view as CoordinatorLayout
                    i = R.id.dropdownArrow
                    val dropdownArrow = ViewBindings.findChildViewById<View>(view, i) as ImageView?
                    if (dropdownArrow != null) {
                        i = R.id.filterButton
                        val filterButton = ViewBindings.findChildViewById<View>(view, i) as EventActionButton?
                        if (filterButton != null) {
                            i = R.id.headerText
                            val headerText = ViewBindings.findChildViewById<View>(view, i) as TextView?
                            if (headerText != null) {
                                i = R.id.infoButton
                                val infoButton = ViewBindings.findChildViewById<View>(view, i) as EventActionButton?
                                if (infoButton != null) {
                                    i = R.id.linkedParticipant
                                    val linkedParticipant: View? = ViewBindings.findChildViewById<View>(view, i)
                                    if (linkedParticipant != null) {
                                        // The linked participant is bound as a nested profile card
                                        // before the remaining lookups run. Any exception from
                                        // bind propagates out of this method uncaught.
                                        val profileCardBinding: ProfileCardBinding = ProfileCardBinding.bind(linkedParticipant)
                                        i = R.id.officialText
                                        val officialText = ViewBindings.findChildViewById<View>(view, i) as TextView?
                                        if (officialText != null) {
                                            i = R.id.raceContainer
                                            val raceContainer = ViewBindings.findChildViewById<View>(view, i) as LinearLayout?
                                            if (raceContainer != null) {
                                                i = R.id.raceName
                                                val raceName = ViewBindings.findChildViewById<View>(view, i) as TextView?
                                                if (raceName != null) {
                                                    i = R.id.rankingRecycler
                                                    val rankingRecycler = ViewBindings.findChildViewById<View>(view, i) as RecyclerView?
                                                    if (rankingRecycler != null) {
                                                        i = R.id.recyclerContainer
                                                        val recyclerContainer = ViewBindings.findChildViewById<View>(view, i) as FrameLayout?
                                                        if (recyclerContainer != null) {
                                                            i = R.id.resultsRecycler
                                                            val resultsRecycler = ViewBindings.findChildViewById<View>(view, i) as RecyclerView?
                                                            if (resultsRecycler != null) {
                                                                i = R.id.scrollToTopButton
                                                                val scrollToTopButton = ViewBindings.findChildViewById<View>(view, i) as CardView?
                                                                if (scrollToTopButton != null) {
                                                                    i = R.id.searchButton
                                                                    val searchButton = ViewBindings.findChildViewById<View>(view, i) as EventActionButton?
                                                                    if (searchButton != null) {
                                                                        i = R.id.swipeRefresh
                                                                        val swipeRefresh = ViewBindings.findChildViewById<View>(view, i) as EventSwipeRefreshLayout?
                                                                        if (swipeRefresh != null) {
                                                                            i = R.id.timingType
                                                                            val timingType = ViewBindings.findChildViewById<View>(view, i) as TextView?
                                                                            if (timingType != null) {
                                                                                // The root goes in twice, as the binding's root and
                                                                                // as its coordinator field. The rest follow in
                                                                                // alphabetical order of their ids, with the profile
                                                                                // card in the linkedParticipant slot.
                                                                                return FragmentRankingListBinding(coordinatorLayout, appBarLayout, arrow, bullet, coordinatorLayout, dropdownArrow, filterButton, headerText, infoButton, profileCardBinding, officialText, raceContainer, raceName, rankingRecycler, recyclerContainer, resultsRecycler, scrollToTopButton, searchButton, swipeRefresh, timingType)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i is that lookup's id. For example, if
        // swipeRefresh is absent, i equals R.id.swipeRefresh and its resource name goes into the
        // message.
        val missingId = view.resources.getResourceName(i)
        // No partial binding is ever returned; the first missing view always ends the call with
        // this exception.
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
