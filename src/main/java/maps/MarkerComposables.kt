/*
 * Draws map markers through Google Maps Compose: a labelled circular badge showing a remote image
 * or a text label, plus plain and selected pin icons. Each marker function remembers a marker
 * state for its position and gives MarkerComposable a composable body to render. Labelled markers
 * use z-index 700 and pins 200, so labels draw over pins where they overlap.
 */
package maps

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.i_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import com.google.android.gms.maps.model.LatLng
import images.RemoteImage
import theme.ThemeColors

object MarkerComposables {
    @JvmStatic
    @Composable
    fun markerWithInfo(
        title: String?,
        snippet: String,
        position: LatLng
    ) {
        // The position only seeds the remembered state, so calling again with another position in
        // the same composition slot does not move the marker by itself.
        val state = rememberMarkerState(position = position)
        MarkerComposable(
            state = state,
            anchor = Offset(0.5f, 0.5f), // точка привязки по центру
            zIndex = 700f
        ) {
            markerLabel(title, snippet)
        }
    }

    /**
     * Renders a 28 dp bordered circle; a non-null title is used as the image source for
     * RemoteImage, and a null title falls back to showing the snippet as text.
     */
    @JvmStatic
    @Composable
    fun markerLabel(
        title: String?,
        snippet: String
    ) {
        val shape = CircleShape
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(shape)
                .border(BorderStroke(3.dp, ThemeColors.markerBorder()), shape)
        ) {
            // Без картинки показывается подпись на тёмном круге
            title?.let {
                // The let yields the result of RemoteImage, which is Unit rather than null, so the
                // fallback Box after the elvis operator is composed only when title itself is
                // null.
                RemoteImage(it, Modifier.matchParentSize().clip(shape), i_2.b)
            } ?: Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape)
                    .background(Color(0xFF091E42), RectangleShape)
            ) {
                // Padding of 6 dp on each side leaves 28 - 12 = 16 dp for the text, and StepBased
                // auto-size picks the largest size from 8 sp up to 16 sp that fits on the one
                // allowed line.
                BasicText(
                    text = snippet,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(6.dp),
                    style = MaterialTheme.typography.caption.copy(
                        color = Color.White,
                        fontWeight = FontWeight.W800,
                        lineHeight = 12.sp
                    ),
                    maxLines = 1,
                    autoSize = TextAutoSize.StepBased(8.sp, 16.sp)
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun defaultMarker(position: LatLng) {
        val state = rememberMarkerState(position = position)
        MarkerComposable(state = state, anchor = Offset(0.5f, 0.5f), zIndex = 200f, content = defaultMarkerIcon)
    }

    @JvmStatic
    @Composable
    fun selectedMarker(position: LatLng) {
        val state = rememberMarkerState(position = position)
        MarkerComposable(state = state, anchor = Offset(0.5f, 0.5f), zIndex = 200f, content = selectedMarkerIcon)
    }

    /**
     * Stored as fields so both marker functions and Java callers reuse one lambda instance; with a
     * null contentDescription the pins carry no spoken label.
     */
    @JvmField
    val defaultMarkerIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Place, contentDescription = null)
    }

    @JvmField
    val selectedMarkerIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.LocationOn, contentDescription = null)
    }
}
