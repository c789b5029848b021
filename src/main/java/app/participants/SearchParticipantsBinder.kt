/*
 * Binds a search-participants layout by looking up seven required child views by id and wrapping
 * them, together with the root, in a SearchParticipantsBinding. The lookups run in order and stop
 * at the first missing view, which raises an error naming that view's resource.
 */
package app.participants

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchParticipantsBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout

class SearchParticipantsBinder : (View) -> SearchParticipantsBinding {
  override fun invoke(view: View): SearchParticipantsBinding {
    // id always holds the id that was just looked up, so the error below names the first view that
    // was not found.
    var id = R.id.arrow
    // A view that is found but has another type fails its cast instead of reaching the error
    // below.
    val arrow = ViewBindings.findChildViewById<View>(view, id) as ImageView?
    if (arrow != null) {
      id = R.id.back
      val back = ViewBindings.findChildViewById<View>(view, id) as EventActionButton?
      if (back != null) {
        id = R.id.recycler
        val recycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
        if (recycler != null) {
          id = R.id.scrollToTopButton
          val scrollToTopButton = ViewBindings.findChildViewById<View>(view, id) as CardView?
          if (scrollToTopButton != null) {
            id = R.id.searchBar
            val searchBar = ViewBindings.findChildViewById<View>(view, id) as EditText?
            if (searchBar != null) {
              id = R.id.swipeRefresh
              val swipeRefresh = ViewBindings.findChildViewById<View>(view, id) as EventSwipeRefreshLayout?
              if (swipeRefresh != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
                if (toolbar != null) {
                  // The root itself must be a ConstraintLayout; any other root type fails the
                  // cast.
                  return SearchParticipantsBinding(
                    view as ConstraintLayout,
                    arrow,
                    back,
                    recycler,
                    scrollToTopButton,
                    searchBar,
                    swipeRefresh,
                    toolbar,
                  )
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, a layout without searchBar gets the
    // full resource name of R.id.searchBar in the message.
    val missingId = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $missingId")
  }

  companion object {
    /**
     * One shared instance serves as the bind function, since it keeps no state between calls.
     */
    val bindFunction: SearchParticipantsBinder = SearchParticipantsBinder()
  }
}
