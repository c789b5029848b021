/*
 * Draws a route and an optional badge inside a BoxWithConstraints, and only when the point list is
 * non-empty. The drawing lambda is a ParticipantQuery built with the three-argument constructor,
 * so it draws the route. It is remembered per points, color and badge so it is rebuilt only when
 * these change. CanvasOffsetMapper then positions the badge from the box's maximum size.
 */
package app.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng

/**
 * Draws the route through [participants] and, when a [badge] is given, shows it at [markerPosition],
 * given as fractions of the available width and height.
 */
internal class ParticipantListContent(
    private val participants: List<LatLng>,
    private val color: Long,
    private val badge: Painter?,
    private val density: Density,
    private val markerPosition: Offset,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scopeComposing: BoxWithConstraintsScope) {
        // This guard is required because drawing the route takes the min and max over the points,
        // and that throws on an empty list.
        if (participants.isNotEmpty()) {
            val onDraw = remember(participants, true, color, badge) {
                // The cast works because, at runtime, a lambda with a receiver is a one-argument
                // function; the DrawScope arrives as invoke's input.
                ParticipantQuery(participants, color, badge) as DrawScope.() -> Unit
            }
            Canvas(Modifier.fillMaxSize(), onDraw)

            if (badge != null) {
                val badgeSize = 14.dp
                // CanvasOffsetMapper halves this pixel size, so the icon's center rather than its
                // corner lands on markerPosition. For example, at density 2, 14.dp is 28 px and
                // the icon shifts 14 px up and left.
                val offPx = with(density) { badgeSize.toPx() }
                val badgeOffset = remember(markerPosition, scopeComposing, offPx) {
                    CanvasOffsetMapper(markerPosition, scopeComposing, offPx)
                }
                Icon(
                    badge,
                    contentDescription = null,
                    modifier = Modifier
                        .size(badgeSize)
                        .offset(badgeOffset),
                    tint = Color.White
                )
            }
        }
    }
}
