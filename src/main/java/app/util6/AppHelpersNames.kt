package app.util6

import coil3.network.NetworkHeaders
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Race
import okhttp3.Response

/** When the request of [this] response was sent (OkHttp's sentRequestAtMillis; coil's NetworkResponse.requestMillis). */
val Response.requestMillis: Long get() = sentRequestAtMillis

/** When [this] response was received (OkHttp's receivedResponseAtMillis; coil's NetworkResponse.responseMillis). */
val Response.responseMillis: Long get() = receivedResponseAtMillis

/** Coil's headers by name (NetworkHeaders.asMap()). */
val NetworkHeaders.byName: Map<String, List<String>> get() = asMap()

/** The course of [this] race as map points ([Race.routePoints]). */
fun Race.route(): List<LatLng> = routePoints()

/**
 * Written from its caller (AppHelpers' static sharedInstance, which nothing sets or reads); no library class was
 * found for it.
 */
class SplitListItem
