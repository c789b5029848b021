/*
 * Groups selectable POI items under one icon and name; selected groups are expanded inline.
 */
package poi

import app.event.model.SelectableItem
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.Poi

data class PoiGroup(
    val icon: Icon,
    val name: String,
    val pois: List<SelectableItem>,
)
