package ext

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView

/**
 * Declared nowhere in the sources; written from the events overview (OverviewAdapter's section headers): a click
 * on the holder's row calls [onClick] with the holder's adapter position.
 */
fun bindClick(holder: RecyclerView.ViewHolder, onClick: (Any?) -> Unit) =
    app.ui.util.setClickListenerOn(holder, holder.itemView) { onClick(it) }

/** Navigates along generated directions (util.UiExtensions.navigateTo), as OverviewEventHandler calls it. */
fun navigateTo(navController: NavController, directions: NavDirections) =
    util.UiExtensions.navigateTo(navController, directions)
