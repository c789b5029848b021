/*
 * Builds the search screen's typed binding by looking up each required child in turn. It throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout and every
 * child must have its expected type, or a cast throws ClassCastException first.
 */
package app.ranking

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentSearchRankingsBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import androidx.viewbinding.ViewBindings

/**
 * Kotlin function that binds the view hierarchy of the
 * passed [View] and constructs a typed representation
 */
object SearchRankingsBinder : Function1<View, FragmentSearchRankingsBinding> {
    /**
     * Checks run in a fixed order: arrow, back, recycler, scroll-to-top button, search bar, swipe
     * refresh, then toolbar. Only the first missing view is reported, so a layout missing both
     * back and toolbar names back.
     */
    override fun invoke(view: View): FragmentSearchRankingsBinding {
      val arrowId = R.id.arrow
      // A missing id gives null and reaches the throw below. A view of a different type makes this
      // cast throw ClassCastException instead.
      val arrow = ViewBindings.findChildViewById<View>(view, arrowId) as ImageView?
      if (arrow == null) {
          val missingId = view.getResources().getResourceName(arrowId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val backId = R.id.back
      // The back control must be the event component's action button type, not a plain image or
      // button view.
      val back = ViewBindings.findChildViewById<View>(view, backId) as EventActionButton?
      if (back == null) {
          val missingId = view.getResources().getResourceName(backId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val recyclerId = R.id.recycler
      val recycler = ViewBindings.findChildViewById<View>(view, recyclerId) as RecyclerView?
      if (recycler == null) {
          val missingId = view.getResources().getResourceName(recyclerId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val scrollToTopButtonId = R.id.scrollToTopButton
      // The scroll-to-top control is looked up as a CardView, so the layout must declare it as
      // one.
      val scrollToTopButton = ViewBindings.findChildViewById<View>(view, scrollToTopButtonId) as CardView?
      if (scrollToTopButton == null) {
          val missingId = view.getResources().getResourceName(scrollToTopButtonId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val searchBarId = R.id.searchBar
      val searchBar = ViewBindings.findChildViewById<View>(view, searchBarId) as EditText?
      if (searchBar == null) {
          val missingId = view.getResources().getResourceName(searchBarId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val swipeRefreshId = R.id.swipeRefresh
      // The view must be the event component's swipe-refresh subclass. A plain SwipeRefreshLayout
      // under this id fails the cast.
      val swipeRefresh =
          ViewBindings.findChildViewById<View>(view, swipeRefreshId) as EventSwipeRefreshLayout?
      if (swipeRefresh == null) {
          val missingId = view.getResources().getResourceName(swipeRefreshId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val toolbarId = R.id.toolbar
      val toolbar = ViewBindings.findChildViewById<View>(view, toolbarId) as LinearLayout?
      if (toolbar == null) {
          val missingId = view.getResources().getResourceName(toolbarId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // The root plus all seven children are passed to the binding in the same order they were
      // checked. Casting the root throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return FragmentSearchRankingsBinding(view as ConstraintLayout, arrow, back, recycler, scrollToTopButton, searchBar, swipeRefresh, toolbar)
    }
}
