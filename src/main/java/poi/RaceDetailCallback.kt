/*
 * Reacts to one kind of value from the race detail bottom sheet, chosen by type. It can swap the
 * loader and POI container, or submit a flattened list to the adapter. It can toggle a group in
 * the view model's expandedGroups. It can also publish a chosen POI as a fragment result before
 * navigating up.
 */
package poi

import android.view.View
import androidx.core.os.bundleOf
import app.event.model.SelectableItem
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

// Race detail callback: 0 loading state, 1 POI list, 2 group toggle, anything else POI selection
class RaceDetailCallback(val fragment: RaceDetailBottomSheetFragment, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val loading = value as Boolean
                fragment.binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
                // The loader and the POI container are never visible at the same time.
                fragment.binding.poiContainer.visibility = if (loading) View.GONE else View.VISIBLE
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<SelectableItem>
                // A new list is built on every call, so the adapter diffs it against the one it
                // already shows.
                fragment.adapter.submitList(buildList {
                    for (item in items) {
                        add(item)
                        // Expanded groups show their POIs right below them
                        if (item.isSelected) {
                            addAll((item.item as PoiGroup).pois)
                        }
                    }
                })
            }
            2 -> {
                val group = value as PoiGroup
                val expandedGroups = fragment.viewModel.expandedGroups
                val groups = expandedGroups.value.toMutableList()
                // Data class equality is used, so a group with the same icon, name and pois counts
                // as already expanded and is removed.
                if (groups.any { it == group }) {
                    groups.remove(group)
                } else {
                    groups.add(group)
                }
                // The edited copy is written back as a new value rather than mutating the current
                // list.
                expandedGroups.value = groups
            }
            else -> {
                val poi = value as Poi
                // The listener must read the same request key and bundle key to receive the POI.
                fragment.parentFragmentManager.setFragmentResult("request_selected_poi", bundleOf("key_selected_poi" to poi))
                // The sheet closes right after the result is set.
                fragment.dismissHost.value.navigateUp()
            }
        }
    }
}
