/*
 * Builds the fragment's view binding from a root view. It checks, in a fixed order, that each
 * required child id exists, and fails on the first one that is missing. The root itself must be an
 * EventSwipeRefreshLayout and is passed to the binding twice. Some children, such as the app bar,
 * content frame, coordinator, search icon and toolbar layout, are only checked for presence and
 * are not kept.
 */
package mireria

import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.binding.FragmentMireRiaBinding
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import androidx.viewbinding.ViewBindings as ViewFinder

object MireRiaBindingFunction : Function1<View, FragmentMireRiaBinding> {
  override fun invoke(p0: View): FragmentMireRiaBinding {
    // id of the view currently looked up, reported when it is missing
    var id = R.id.appBarLayout
    // The checks nest, so the first missing child stops the search. Falling out of every branch
    // then reaches the throw at the end, with id still naming the view that failed.
    if (ViewFinder.findChildViewById<AppBarLayout>(p0, R.id.appBarLayout) != null) {
      id = R.id.competitiveTiming
      val competitiveTiming = ViewFinder.findChildViewById<ViewStub>(p0, R.id.competitiveTiming)
      if (competitiveTiming != null) {
        id = R.id.content
        if (ViewFinder.findChildViewById<FrameLayout>(p0, R.id.content) != null) {
          id = R.id.coordinator
          if (ViewFinder.findChildViewById<CoordinatorLayout>(p0, R.id.coordinator) != null) {
            id = R.id.header
            val header = ViewFinder.findChildViewById<ConstraintLayout>(p0, R.id.header)
            if (header != null) {
              id = R.id.recycler
              val recycler = ViewFinder.findChildViewById<RecyclerView>(p0, R.id.recycler)
              if (recycler != null) {
                id = R.id.searchBar
                val searchBar = ViewFinder.findChildViewById<LinearLayout>(p0, R.id.searchBar)
                if (searchBar != null) {
                  id = R.id.searchBarInput
                  val searchBarInput = ViewFinder.findChildViewById<EditText>(p0, R.id.searchBarInput)
                  if (searchBarInput != null) {
                    id = R.id.searchIcon
                    if (ViewFinder.findChildViewById<ImageView>(p0, R.id.searchIcon) != null) {
                      id = R.id.snackbar_anchor
                      val snackbarAnchor = ViewFinder.findChildViewById<CoordinatorLayout>(p0, R.id.snackbar_anchor)
                      if (snackbarAnchor != null) {
                        // The root is cast only after every earlier child has been found. A root
                        // of another type throws ClassCastException here, not the missing-view
                        // error.
                        val swipeRefreshLayout = p0 as EventSwipeRefreshLayout
                        id = R.id.toolbarLayout
                        if (ViewFinder.findChildViewById<CollapsingToolbarLayout>(p0, R.id.toolbarLayout) != null) {
                          // The root is the first and the last argument. The argument order has to
                          // match the binding constructor's parameter order.
                          return FragmentMireRiaBinding(swipeRefreshLayout, competitiveTiming, header, recycler, searchBar, searchBarInput, snackbarAnchor, swipeRefreshLayout)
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
    // This is reached only when a lookup returned null. getResourceName turns the numeric id into
    // its package:type/name form for the message.
    val resourceName = p0.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
