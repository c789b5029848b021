/*
 * Lists the base map types a user can pick, each bound to the drawable and string resource shown
 * for it in a picker.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** Map type including its icon and title. */
enum class MapType(@param:DrawableRes val iconRes: Int, @param:StringRes val titleRes: Int) {
    STANDARD(R.drawable.map_layer_default, R.string.map_type_standard),
    SATELLITE(R.drawable.map_layer_terrain, R.string.map_type_satellite),
    HYBRID(R.drawable.map_layer_satelite, R.string.map_type_hybrid)
}
