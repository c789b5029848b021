/*
 * A view holder that hosts a MapView and draws timing markers along a route on it. Construction
 * connects chip18 to the listener and passes this holder, as a j_2, to the MapView. When c()
 * receives the map, it calls i_2.a, applies the raw map style and stores the map. It then draws
 * from the markers and routePoints fields.
 */
package app.ui.holders

import androidx.compose.material3.k1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.eventdetail.MapClickListener
import app.map.MarkerFactory
import app.ui.util.HolderClicks
import app.viewbinding.ChatMessageBinding
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.k_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import explore.ExploreHeaderClickListener
import nu.veldezo.event_core.components.EventButton
import uk.h_2
import uk.i_2
import uk.j_2
import uk.m
import uk.i
import uk.M
import uk.s
import uk.a
import uk.b
import ya.a
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class MapViewHolder(
    val binding: ChatMessageBinding,
    listener: ExploreHeaderClickListener
) : ViewHolder(binding.root as ConstraintLayout), j_2 {

    /**
     * Null until c() runs; drawRoute checks it before any use.
     */
    var map: h_2? = null

    var markers: List<Any?> = emptyList()
    var routePoints: List<Any?> = emptyList()

    init {
        HolderClicks.setButtonClickListener(this, binding.chip18 as EventButton, listener)
        (binding.chip19 as MapView).run {
            b(null)
            a(this@MapViewHolder)
        }
    }

    override fun c(googleMap: h_2) {
        val view = a
        val applicationContext = view.context.applicationContext
        // The i_2.a call is made while holding the lock on the i_2 class.
        synchronized(i_2::class.java) {
            i_2.a(applicationContext, null)
        }

        map = googleMap

        googleMap.m(
            k_2.c(view.context, R.raw.map_style_no_icons)
        )

        googleMap.i().M(false)
        googleMap.s(MapClickListener(1))

        // Draws whatever markers and routePoints were set before the map arrived; both default to
        // empty, which draws nothing.
        drawRoute(markers, routePoints)
    }

    /**
     * Uses its arguments and never stores them, so a later c() redraws only what the markers and
     * routePoints fields hold.
     */
    fun drawRoute(
        markers: List<Any?>,
        routePoints: List<Any?>
    ) {
        if (map == null || markers.isEmpty()) {
            return
        }

        val context = a.context

        MarkerFactory.addTimingMarkers(
            context,
            map!!,
            routePoints,
            markers,
            null,
            k1_2(markers, this, context, 16),
            1008
        )
    }
}
