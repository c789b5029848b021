/*
 * Lists the camera modes of the live map, each tied to an icon, a title and an accent Compose
 * color for drawing its option.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * View mode of the live map including its icon, title and color.
 */
enum class MapViewMode(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val titleRes: Int,
    val color: Color,
) {
    CHASE(R.drawable.ic_arrow_outward, R.string.map_view_mode_chase, Color(0xFFB293F6)),

    LEAD(R.drawable.arrow_insert, R.string.map_view_mode_lead, Color(0xFF78AEF8)),

    /**
     * Shares its icon and color with TOP_DOWN, so only the title tells the two apart.
     */
    HELICOPTER(R.drawable.ic_arrow_down, R.string.map_view_mode_helicopter, Color(0xFF78AEF8)),

    TOP_DOWN(R.drawable.ic_arrow_down, R.string.map_view_mode_top_down, Color(0xFF78AEF8)),
}
