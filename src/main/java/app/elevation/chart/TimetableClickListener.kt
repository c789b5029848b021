/*
 * Handles clicks on the timetable screen, with the mode d, fixed at construction, choosing the
 * action. Mode 0 logs a share event and shares a deep link for the race. Mode 1 logs a show-on-map
 * event and navigates through the NavController held in navArgs. Any other value calls e on that
 * controller.
 */
package app.elevation.chart

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.parameters.AnalyticsParameters
import app.event.EventTheme
import app.event.model.EntityReference
import app.ui.util.navigateSafely
import app.util4.ConverterBase
import app.fragments.d
import dateofbirth.e
import androidx.navigation.NavController
import nu.veldezo.event_core.feature.timetable.TimetableFragment

class TimetableClickListener(private val fragment: TimetableFragment, private val d: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // d is read into a local before fragment.run, so the branch uses this listener's value
        // even inside the fragment's scope.
        val c = d
        fragment.run {
            when (c) {
                0 -> {
                    val viewModel = timetableViewModel
                    val raceId = sessionViewModel.raceId
                    val raceName = viewModel.raceName.d()
                    // Tracking runs before sharing, so the event is logged even if the share step
                    // throws.
                    viewModel.analytics.tracker.track(AnalyticsEvent("timetable_click_share", AnalyticsParameters(raceName, 5, raceId)))
                    val race = sessionViewModel.raceId
                    val string = EventTheme.eventId

                    // The link is keyed as race_id with the session's race id, together with
                    // EventTheme.eventId.
                    val entityReference = EntityReference("timetable", "race_id", race, string)
                    ConverterBase.shareDeepLink(requireActivity(), entityReference)
                }
                1 -> {
                    val viewModel = timetableViewModel
                    val raceId = sessionViewModel.raceId
                    val raceName = viewModel.raceName.d()
                    viewModel.analytics.tracker.track(AnalyticsEvent("timetable_click_show_map", AnalyticsParameters(raceName, 5, raceId)))
                    (navArgs.value as NavController).navigateSafely(androidx.camera.core.c_2.h(5, 0L, sessionViewModel.raceId))
                }
                else -> (navArgs.value as NavController).e()
            }
        }
    }
}
