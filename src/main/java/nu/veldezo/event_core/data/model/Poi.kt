package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import android.content.Context
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.JsonClass
import app.ui.util.formatDistance
import kotlinx.parcelize.Parcelize

/**
 * Property names double as JSON keys, which is why distanceOnTrack stays in snake case.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Poi(
  val name: String,
  val icon: Icon?,
  val group: String?,
  val address: String,
  val latitude: Double,
  val longitude: Double,
  @Json(name = "distance_on_track") val distanceOnTrack: Double?,
) : Parcelable {
  fun formatDistance(context: Context): String {
    // A missing, zero or negative distance yields an empty string rather than a "0" label.
    return if (distanceOnTrack == null || distanceOnTrack <= 0.0) {
      ""
    } else {
      context.getString(
        R.string.poi_distance_at,
        distanceOnTrack.formatDistance(context, true, 2)
      )
    }
  }

  /**
   * The form a timing loop is shown as a POI in (SharedUtils.toPoi): its icon as the marker, its position and its
   * distance from the start; the colours it passes (empty) and the group and address a timing loop lacks are not kept.
   */
  companion object {
    // Not a second constructor: its JVM signature would be the primary constructor's.
    operator fun invoke(
      name: String,
      marker: Icon?,
      backgroundColor: String,
      color: String,
      lat: Double,
      lng: Double,
      distance: Double?,
    ): Poi = Poi(name, marker, null, "", lat, lng, distance)
  }

  fun toLatLng(): LatLng {
    return LatLng(latitude, longitude)
  }

  /** Where the POI stands (the route tour reads a highlight's location). */
  val location: LatLng
    get() = toLatLng()

  /** Where the POI stands, as the route preview starts from the first highlight's (RouteMapStateObserver kind 2). */
  val position: LatLng
    get() = toLatLng()
}
