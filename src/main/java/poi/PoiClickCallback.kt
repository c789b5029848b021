package poi

import nu.veldezo.event_core.data.model.Poi

// Row click callback: 0 for group rows, anything else for POI rows
class PoiClickCallback(val adapter: PoiAdapter, val type: Int) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (type) {
            // index is an adapter position; the cast throws if the row's item does not match type.
            0 -> adapter.onGroupClick.invoke(adapter.getItem(index).item as PoiGroup)
            else -> adapter.onPoiClick.invoke(adapter.getItem(index).item as Poi)
        }
    }
}
