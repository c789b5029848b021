/*
 * Handles sponsor list callbacks chosen by type: type 0 takes a clicked Sponsor, sends a
 * partners_click_sponsor analytics event with its name and category, then opens its URL. Any other
 * type takes the loaded categories, submits them to the fragment's adapter and hides the loader.
 */
package app.sponsor

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.params.AnalyticsEventParams
import app.ui.util.openUrlFromFragment
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment

class SponsorListCallback(val fragment: SponsorListBottomSheetFragment, val type: Int) :
    (Any) -> Unit {

    override fun invoke(param: Any) {
        when (type) {
            0 -> {
                val sponsor = param as Sponsor

                fragment.viewModel.dispatchers.sender.send(
                    AnalyticsEvent(
                        "partners_click_sponsor",
                        AnalyticsEventParams(sponsor.sponsorName, sponsor.sponsorCategory)
                    )
                )

                fragment.openUrlFromFragment(sponsor.url)
            }

            else -> {
                // Unchecked cast: the caller must pass a List<SponsorCategory>.
                val categories = param as List<SponsorCategory>

                fragment.adapter.submitList(categories)

                fragment.binding.loader.visibility = View.GONE
            }
        }
    }

}
