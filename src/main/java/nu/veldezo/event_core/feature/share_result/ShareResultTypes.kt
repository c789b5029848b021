package nu.veldezo.event_core.feature.share_result

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Written new: the types and helpers the share-result screen (ShareResultFragment and its pages) names
 * and no file declares.
 */

/** The state of one of the share screen's loads (selfie, track, availability, progress). */
sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()

    class Success<out T>(val data: T) : ApiResult<T>()

    /** A failed load; [code] is the HTTP status where there was one (404: nothing to load). */
    class Error(val code: Int? = null, val message: String? = null) : ApiResult<Nothing>()
}

/** The course the share card draws on its map. */
class Track(private val points: List<LatLng>) {
    fun getPointList(): List<LatLng> = points
}

/** The track's points while it is loaded, else none. */
fun ApiResult<Track>.getPointList(): List<LatLng> = (this as? ApiResult.Success)?.data?.getPointList().orEmpty()

/** The share screen's pages in pager order (the tab bar indexes values() by the pager position). */
enum class ShareResultPage(val titleRes: Int) {
    Event(R.string.share_result_tab_event),
    Selfie(R.string.share_result_tab_selfie),
}

/** The share screen's tab bar: the page titles, the selected one in bold. */
@Composable
fun SelfieTabBar(modifier: Modifier, selected: ShareResultPage) {
    Row(modifier.fillMaxWidth().padding(16.dp)) {
        ShareResultPage.values().forEach { page ->
            Text(
                text = androidx.compose.ui.res.stringResource(page.titleRes),
                modifier = Modifier.weight(1f),
                fontWeight = if (page == selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/** The colour of the share card when the event gives none: the app's primary colour as "#RRGGBB". */
fun Resources.getFallbackColor(): String = String.format("#%06X", 0xFFFFFF and getColor(R.color.colorPrimary, null))

/**
 * Styles the share card's map: the plain style without icons, the course in [colorHex] and the camera on the
 * course ([animate]: move with an animation).
 */
fun GoogleMap.setMapStyle(theme: Resources.Theme, colorHex: String, points: List<LatLng>, animate: Boolean) {
    val style = theme.resources.openRawResource(R.raw.map_style_no_icons).bufferedReader().use { it.readText() }
    setMapStyle(MapStyleOptions(style))
    clear()
    if (points.isEmpty()) return
    addPolyline(PolylineOptions().addAll(points).color(Color.parseColor(colorHex)).width(12f))
    val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
    val update = CameraUpdateFactory.newLatLngBounds(bounds, 64)
    if (animate) animateCamera(update) else moveCamera(update)
}

/** R8's names of the maps API the selfie page calls: M = setMapToolbarEnabled, K = setAllGesturesEnabled. */
fun UiSettings.M(enabled: Boolean) = setMapToolbarEnabled(enabled)

fun UiSettings.K(enabled: Boolean) = setAllGesturesEnabled(enabled)

/** R8's names: u = setOnMapClickListener, s = setOnMapLongClickListener. */
fun GoogleMap.u(listener: GoogleMap.OnMapClickListener) = setOnMapClickListener(listener)

fun GoogleMap.s(listener: GoogleMap.OnMapLongClickListener) = setOnMapLongClickListener(listener)

/** Loads the picture at [url] into the view (fit-centre unless [centerCrop]), [options] applied to the request. */
fun ImageView.loadPicture(
    url: String?,
    centerCrop: Boolean = true,
    options: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
) {
    val request = Glide.with(this).load(url)
    options(if (centerCrop) request.centerCrop() else request.fitCenter()).into(this)
}
