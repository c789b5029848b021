/*
 * Tests toCanvasOffset, which maps a coordinate into the drawing area. offsetOf runs it inside a
 * CanvasDrawScope of 200 by 100 pixels. Longitude starts at 5 over a span of 1, and latitude
 * starts at 10 over a span of 2. For example, latitude 11 and longitude 5.5 give x = 0.5 × 200 =
 * 100 and y = 100 − 0.5 × 100 = 50, since y grows downward.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route preview's mapping of a coordinate into its square (SharedComposables.toCanvasOffset). */
@RunWith(RobolectricTestRunner::class)
class RoutePreviewOffsetTest {

    private fun offsetOf(coord: LatLng): Offset {
        // Unspecified until the draw block runs and sets it.
        var result = Offset.Unspecified
        // The mapping needs a DrawScope, passed as this, for the area's size; draw supplies one
        // backed by a plain Android canvas.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(200f, 100f)) {
            // Longitude across (5..6), latitude up (10..12).
            result = toCanvasOffset({ it.longitude }, 5.0, 1.0, this, { it.latitude }, 10.0, 2.0, coord)
        }
        return result
    }

    @Test
    fun northIsUpAndEastIsRight() {
        assertEquals(Offset(0f, 100f), offsetOf(LatLng(10.0, 5.0)))
        assertEquals(Offset(200f, 0f), offsetOf(LatLng(12.0, 6.0)))
        assertEquals(Offset(100f, 50f), offsetOf(LatLng(11.0, 5.5)))
    }
}
