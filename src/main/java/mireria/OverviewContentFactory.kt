/*
 * Builds one of two objects on invoke, chosen by mode. Mode 0 creates the OverviewAdapter, with
 * its callbacks bound to the fragment and its view model and its event taps routed through
 * OverviewEventHandler mode 3. Any other mode creates a snackbar on the fragment's coordinator
 * that carries the subscribed title.
 */
package mireria

import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import snackbars.Snackbars

class OverviewContentFactory(private val fragment: MireRiaFragment, private val mode: Int) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> OverviewAdapter(
            supportSports = fragment.settings.supportSports,
            onItemClick = OverviewEventHandler(fragment, 3),
            onAllCountriesClick = fragment::showAllCountries,
            onFavoriteClick = fragment::toggleFavoriteEvent,
            onSignUpClick = fragment.viewModel::onSignUpClicked,
        )

        else -> {
            val coordinator = fragment.binding.coordinator
            // The drawable is asserted non-null, so a missing one throws here.
            val drawable = fragment.requireContext().getDrawable(R.drawable.ic_email)!!
            val color = fragment.requireContext().getColor(R.color.colorBlack)
            val title = fragment.getString(R.string.subscribed)
            val snackbar = Snackbars.make(coordinator, drawable, color, title, "")
            snackbar.setDescription("")
            snackbar
        }
    }
}
