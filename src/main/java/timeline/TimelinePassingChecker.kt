package timeline

import app.sport.holder.MultiRoleHolder
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * The passing checker that follows the route: a location counts near the route points after the
 * last passed loop, then the first loop within range whose speed check passes is the passing
 * (MultiRoleHolder's sport/route/timelines kind).
 */
fun TimelinePassingChecker(sport: Sport, route: List<LatLng>, timelines: List<TimingLoop>): MultiRoleHolder =
    MultiRoleHolder(sport, route, timelines)
