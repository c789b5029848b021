package app.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.viewmodel.ChatAnalyticsTracker
import app.mode.CarouselMode

/**
 * A chat carousel row (declared nowhere in the sources; written from its one user, app.base.MultiLambda kind 27,
 * the row's page-change callback): the pages ([adapter]'s items, one message row each), the page each carousel
 * stood at ([positionStore], by the message's carousel key, so a rebound row reopens there), the list it stands in
 * ([mode]) and the [tracker] told of each page shown in the info list.
 */
class ChatCarouselHolder(
    itemView: View,
    @JvmField val adapter: Pages,
    @JvmField val positionStore: PositionStore,
    @JvmField val mode: CarouselMode,
    @JvmField val tracker: ChatAnalyticsTracker,
) : RecyclerView.ViewHolder(itemView) {

    /** The carousel's pages. */
    class Pages(@JvmField var items: List<Any?> = emptyList())

    /** The page each carousel stood at, by carousel key. */
    class PositionStore(@JvmField val positions: MutableMap<String, Int> = HashMap())
}
