/*
 * Routes a clicked row position to an adapter callback by kind: 0 to onEventClick, 1 to
 * onFavoriteClick, anything else to onShowAllClick if set.
 */
package overview.adapters

import nu.veldezo.event_core.data.model.Event
import overview.model.ShowAllItem

class ItemClickHandler(
    val adapter: MireRiaAdapter,
    val type: Int
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (type) {
            0 -> adapter.onEventClick(adapter.getItem(position) as Event)
            1 -> adapter.onFavoriteClick(adapter.getItem(position) as Event)
            else -> adapter.onShowAllClick?.invoke(adapter.getItem(position) as ShowAllItem)
        }
    }
}
