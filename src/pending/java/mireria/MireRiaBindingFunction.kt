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
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Each required view is looked up in a fixed order, and the first one missing aborts the bind.
 * Views that are checked but never passed on (app bar, content, coordinator, search icon, toolbar)
 * are still required.
 */
object MireRiaBindingFunction : FunctionReferenceImpl(1, FragmentMireRiaBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentMireRiaBinding;", 0), Function1<View, FragmentMireRiaBinding> {
  override fun invoke(p0: View): FragmentMireRiaBinding {
    // id of the view currently looked up, reported when it is missing
    var id = R.id.appBarLayout
    if (ViewFinder.findChildViewById(R.id.appBarLayout, p0) as AppBarLayout? != null) {
      id = R.id.competitiveTiming
      val competitiveTiming = ViewFinder.findChildViewById(R.id.competitiveTiming, p0) as ViewStub?
      if (competitiveTiming != null) {
        id = com.davemorrissey.labs.subscaleview.R.id.content
        if (ViewFinder.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.content, p0) as FrameLayout? != null) {
          id = R.id.coordinator
          if (ViewFinder.findChildViewById(R.id.coordinator, p0) as CoordinatorLayout? != null) {
            id = R.id.header
            val header = ViewFinder.findChildViewById(R.id.header, p0) as ConstraintLayout?
            if (header != null) {
              id = R.id.recycler
              val recycler = ViewFinder.findChildViewById(R.id.recycler, p0) as RecyclerView?
              if (recycler != null) {
                id = R.id.searchBar
                val searchBar = ViewFinder.findChildViewById(R.id.searchBar, p0) as LinearLayout?
                if (searchBar != null) {
                  id = R.id.searchBarInput
                  val searchBarInput = ViewFinder.findChildViewById(R.id.searchBarInput, p0) as EditText?
                  if (searchBarInput != null) {
                    id = R.id.searchIcon
                    if (ViewFinder.findChildViewById(R.id.searchIcon, p0) as ImageView? != null) {
                      id = R.id.snackbar_anchor
                      val snackbarAnchor = ViewFinder.findChildViewById(R.id.snackbar_anchor, p0) as CoordinatorLayout?
                      if (snackbarAnchor != null) {
                        // The root must itself be an EventSwipeRefreshLayout. Any other root type
                        // fails with a ClassCastException, not the missing-view error.
                        val swipeRefreshLayout = p0 as EventSwipeRefreshLayout
                        id = R.id.toolbarLayout
                        if (ViewFinder.findChildViewById(R.id.toolbarLayout, p0) as CollapsingToolbarLayout? != null) {
                          // The root fills both the root slot and the swipe-refresh slot.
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
    // Only reached when a lookup returned null.
    val resourceName = p0.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
