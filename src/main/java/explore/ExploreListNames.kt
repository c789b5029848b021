package explore

import androidx.navigation.NavDirections
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.ButtonAction

/*
 * Library members under the R8 names the explore screen's merged click handler (ExploreClickHandler) calls
 * them by, and the header button's directions as it reads them.
 */

/** ListAdapter.submitList (R8 name q). */
@Suppress("UNCHECKED_CAST")
fun <T> ListAdapter<T, *>.q(items: List<*>?) = submitList(items as List<T>?)

/** RecyclerView.removeItemDecoration (R8 name e0). */
fun RecyclerView.e0(decoration: RecyclerView.ItemDecoration) = removeItemDecoration(decoration)

/** RecyclerView.addItemDecoration (R8 name h). */
fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** Where the header button's action leads ([ButtonAction.directions]), null for an action that opens its url. */
fun ButtonAction.getDirections(): NavDirections? = directions
