/*
 * Lists the overlays a map can toggle, each carrying the drawable and string resource a picker
 * needs to draw it.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** Map overlay features including their icon and title. */
enum class MapFeatures(@param:DrawableRes val iconRes: Int, @param:StringRes val titleRes: Int) {
    TRAFFIC(R.drawable.ic_map_traffic, R.string.map_layer_traffic),
    MUTED(R.drawable.ic_map_muted, R.string.map_layer_muted),
    WIND(R.drawable.ic_map_wind, R.string.map_layer_wind)
}
