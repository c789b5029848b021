/*
 * Receives values from the fragment's flows. Mode 0 turns a list of overview items into the flat
 * list the adapter shows, where each non-empty section is added as a header followed by its data.
 * Any other mode treats the value as a subscription flag that shows or hides a snackbar. The
 * adapter receives the whole list in one call, and only after the list is fully built.
 */
package mireria

import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType
import overviewitems.ConditionService
import overviewitems.MireRiaItem
import overviewitems.OverviewItem
import util.ListFactory

class MireRiaItemsCollector(private val fragment: MireRiaFragment, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val items = value as List<OverviewItem>
                val adapter = fragment.adapter
                val arrayList = ArrayList<Any>()
                for (overviewItem in items) {
                    when (overviewItem) {
                        is MireRiaItem -> {
                            val overview = overviewItem.overview
                            val sportCounts = overview.sportCounts
                            val recommended = overview.recommended
                            val finished = overview.finished
                            val upcoming = overview.upcoming
                            val today = overview.today
                            val arrayList2 = ArrayList<Any>()
                            // Only sport counts whose sport the adapter supports are kept. If none
                            // remain, the SPORTS header is left out as well.
                            for (sportCount in sportCounts) {
                                if (adapter.supportedSports.contains(sportCount.sport)) {
                                    arrayList2.add(sportCount)
                                }
                            }
                            if (!arrayList2.isEmpty()) {
                                arrayList.add(MireRiaHeaderType.SPORTS)
                                arrayList.add(arrayList2)
                            }
                            // The resulting section order is sports, today, upcoming, finished,
                            // then recommended. Each of today, upcoming and finished is skipped
                            // when its events list is empty.
                            if (!today.events.isEmpty()) {
                                arrayList.add(MireRiaHeaderType.TODAY)
                                arrayList.add(today)
                            }
                            if (!upcoming.events.isEmpty()) {
                                arrayList.add(MireRiaHeaderType.UPCOMING)
                                arrayList.add(upcoming)
                            }
                            if (!finished.events.isEmpty()) {
                                arrayList.add(MireRiaHeaderType.FINISHED)
                                arrayList.add(finished)
                            }
                            // Recommended entries get no header. They need both a non-empty list
                            // and the adapter's showRecommended flag.
                            if (!recommended.isEmpty() && adapter.showRecommended) {
                                arrayList.add(recommended)
                            }
                        }
                        ConditionService -> {
                            // placed before the last entry, or first when the list is still empty
                            var findInsertIndex = ListFactory.findInsertIndex(arrayList)
                            if (findInsertIndex == -1) {
                                findInsertIndex = 0
                            }
                            // Inserting at this index shifts later entries one place to the right.
                            // The index must lie within 0..size, or add throws
                            // IndexOutOfBoundsException.
                            arrayList.add(findInsertIndex, ConditionService)
                        }
                    }
                }
                // Items that are neither a MireRiaItem nor ConditionService add nothing to the
                // list.
                adapter.updateItems(arrayList)
            }
            else -> {
                // The value is cast to Boolean here. True sets the subscribed message and then
                // shows the snackbar, and false hides it.
                if (value as Boolean) {
                    fragment.snackbarController.showMessage(R.string.you_are_now_subscribed_to_the_newsletter)
                    fragment.snackbarController.showSnackbar()
                } else {
                    fragment.snackbarController.hideSnackbar()
                }
            }
        }
    }
}
