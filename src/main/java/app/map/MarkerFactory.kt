/*
 * Builds Google Maps content for an event route: timing-loop markers, the route polyline, camera
 * fitting, and bitmap icons for points of interest, sports, the start and participants. Each icon
 * is made by inflating a layout, tinting it from EventTheme, attaching it to a MultiRoleHolder and
 * turning the captured bitmap into a BitmapDescriptor. The route helpers work on a List<LatLng> in
 * path order, with every distance taken from distanceBetween, and map distances and locations to
 * path indices. addTimingMarkers clears the map first, so anything another caller added before it
 * is removed. reverseGeocode turns a point into a place name on the IO dispatcher.
 */
package app.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout

import app.media.AppUtils
import app.event.EventTheme
import app.event.model.IndexWithFraction
import app.sport.holder.MultiRoleHolder
import app.ui.binding.ImageOverlayBinding
import app.ui.binding.MarkerParticipantWithAvatarBinding
import app.util9.dpToPx
import app.viewbinding.ParticipantSearchBinding
import app.imageload.ImageRequestBuilder
import coil3.transform.Transformation

import com.google.android.gms.maps.CameraUpdateFactory

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.mylaps.eventapp.maratoncdmxtelcel.R

import android.view.ContextThemeWrapper

import extensions.ViewExtensions

import imaging.ImageConversions

import logging.AppLog

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.google.maps.android.SphericalUtil

import com.google.android.gms.maps.GoogleMap as MapController

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.util.Direction

import theme.ColorStatesList

import androidx.viewbinding.ViewBindings as ViewFinder
import com.google.android.gms.maps.GoogleMap

object MarkerFactory {

    /**
     * Window length in meters, since distanceBetween measures in meters; pathWindowAround stops
     * once the summed segment lengths reach it.
     */
    private const val PATH_WINDOW_SIZE = 200

    /**
     * Great-circle distance in meters from SphericalUtil; every distance sum in this object is
     * built from it.
     */
    fun distanceBetween(start: LatLng, end: LatLng): Double {
        return SphericalUtil.computeDistanceBetween(start, end)
    }

    fun addTimingMarkers(
        context: Context,
        map: GoogleMap?,
        timelines: List<TimingLoop>,
        path: List<LatLng>,
        mapView: ViewGroup? = null,
        focusMap: Boolean = true,
        lightMap: Boolean = false,
        drawRouteGradient: Boolean = true,
        onComplete: (() -> Unit)? = null
    ) {
        // Clears everything on the map, including markers and polylines from other callers, so
        // repeated calls replace the drawing rather than stacking it.
        map?.clear()

        // Draw the loop markers
        timelines.filter { !it.isHidden }.forEach { loop ->
            map?.addMarker(
                MarkerOptions().apply {
                    // The icon depends on the loop type; if the split drawable can't be loaded the
                    // chain yields null, icon() is skipped and the marker keeps the map's default
                    // icon.
                    when (loop.type) {
                        TimingLoopType.START ->
                            createStartMarker(context, lightMap = lightMap)
                        TimingLoopType.FINISH ->
                            MultiRoleHolder(context)
                                .apply {
                                    setBubbleBackground(null)
                                    val binding = ImageOverlayBinding.bindVariant(LayoutInflater.from(context)
                                        .inflate(R.layout.marker_stop, null, false))
                                    binding.image.run {
                                        // The finish icon is tinted with the secondary colour on a
                                        // light map and with the accent colour otherwise.
                                        imageTintList = if (lightMap) {
                                            EventTheme.secondaryColorStateList
                                        } else {
                                            ColorStateList.valueOf(EventTheme.accentColor)
                                        }
                                    }
                                    attachBubbleView(binding.root)
                                }
                                .let { BitmapDescriptorFactory.fromBitmap(it.captureViewBitmap()) }
                        TimingLoopType.SPLIT ->
                            ContextCompat.getDrawable(context,
                                    if (lightMap) R.drawable.ic_marker_split_light else R.drawable.ic_marker_split)
                                    ?.let { AppUtils.drawableToBitmap(it) }
                                    ?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    }?.let { icon(it) }
                    position(loop.latLng)
                    // The centre anchor puts the icon's middle on the loop position, and z-index
                    // 200 keeps loop markers above the route line drawn at 100.
                    anchor(0.5f, 0.5f)
                    zIndex(200f)
                    title(loop.name)
                }
            )?.apply {
                // The TimingLoop is stored as the marker's tag, so code handling the marker can
                // read the loop back with getTag.
                setTag(loop)
            }
        }

        // Draw the route line
        if (path.isNotEmpty()) {
            map?.addPolyline(
                PolylineOptions().apply {
                    width(dpToPx(3).toFloat())
                    // With drawRouteGradient the line takes the secondary colour, otherwise the
                    // accent colour; either way one solid colour is set.
                    color(if (drawRouteGradient) EventTheme.secondaryColor else EventTheme.accentColor)
                    path.forEach { add(it) }
                    zIndex(100f)
                }
            )

            // Zoom in on the route
            if (focusMap) {
                // The fit uses the full screen size in pixels, not the map view's own size.
                val displayMetrics = context.resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels

                if (mapView != null) {
                    // With a map view the fit is handed to ViewExtensions.whenLaidOut for that
                    // view; without one, the bounds update with explicit width and height is
                    // applied at once.
                    ViewExtensions.whenLaidOut(mapView) {
                        fitCameraToPath(map, path, width, height)
                    }
                } else {
                    fitCameraToPath(map, path, width, height)
                }
            }
        }

        // Called synchronously at the end, also for an empty path, so it can run before a fit that
        // waits for layout.
        onComplete?.invoke()
    }

    fun createPoiMarker(
        context: Context,
        poi: Poi,
        lightTheme: Boolean
    ): BitmapDescriptor {
        val holder = MultiRoleHolder(context)
        holder.setBubbleBackground(null)
        val binding = ParticipantSearchBinding.inflateMarker(LayoutInflater.from(context))
        // The view named scanQrButton serves as the POI icon and the root as the bubble content;
        // findParticipantsButton gets the primary tint, from EventTheme on a light theme or the
        // colorPrimary resource otherwise.
        val imageView = binding.scanQrButton as ImageView
        val root = binding.root as FrameLayout
        val bgTintList = ColorStateList.valueOf(ColorStatesList.resolveColor(
            R.attr.backgroundColor,
            root
        ))
        binding.findParticipantsButton.imageTintList = if (lightTheme) EventTheme.primaryColorStateList else
            ColorStateList.valueOf(EventTheme.context.getColor(R.color.colorPrimary))
        // A POI without an icon keeps whatever image the layout sets, but the background-colour
        // tint below is still applied.
        poi.icon?.let {
            imageView.setImageResource(it.imageRes)
        }
        // The tint is the theme's backgroundColor attribute resolved against root.
        imageView.imageTintList = bgTintList
        holder.attachBubbleView(root)
        return BitmapDescriptorFactory.fromBitmap(holder.captureViewBitmap())
    }

    fun createSportMarker(
        context: Context,
        sport: Sport,
        lightTheme: Boolean
    ): BitmapDescriptor {
        val holder = MultiRoleHolder(context)
        holder.setBubbleBackground(null)
        val root = LayoutInflater.from(context).inflate(
            R.layout.marker_sport,
            null,
            false
        ) as FrameLayout
        // Throws NullPointerException naming the id when the layout lacks R.id.icon.
        val imageView = ViewFinder.findChildViewById(root, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.icon))
        val sportColor = sport.getColor(context)
        imageView.setImageResource(sport.iconRes)

        // Light theme puts the theme background behind an icon in the sport colour; otherwise the
        // two swap, with the sport colour behind an icon in the background colour.
        if (lightTheme) {
            root.backgroundTintList = ColorStateList.valueOf(ColorStatesList.resolveColor(R.attr.backgroundColor, root))
            imageView.imageTintList = ColorStateList.valueOf(sportColor)
        } else {
            root.backgroundTintList = ColorStateList.valueOf(sportColor)
            imageView.imageTintList = ColorStateList.valueOf(ColorStatesList.resolveColor(R.attr.backgroundColor, root))
        }

        holder.attachBubbleView(root)
        return BitmapDescriptorFactory.fromBitmap(holder.captureViewBitmap())
    }

    /**
     * Returns a marker icon for the start of a route
     */
    fun createStartMarker(
        context: Context,
        lightMap: Boolean = true
    ): BitmapDescriptor {
        // lightMap defaults to true here, while addTimingMarkers defaults to false and passes its
        // own value; light uses EventTheme.primaryColorStateList, dark the fixed colorPrimary
        // resource.
        return MultiRoleHolder(context)
            .apply {
                setBubbleBackground(null)
                val binding = ImageOverlayBinding.bind(LayoutInflater.from(context)
                    .inflate(R.layout.marker_start, null, false))
                binding.image.run {
                    imageTintList = if (lightMap) {
                        EventTheme.primaryColorStateList
                    } else {
                        ColorStateList.valueOf(EventTheme.context.getColor(R.color.colorPrimary))
                    }
                }
                attachBubbleView(binding.root)
            }
            .let { BitmapDescriptorFactory.fromBitmap(it.captureViewBitmap()) }
    }

    /**
     * Finds the closest point on the route to the given distance
     */
    fun findPointAtDistance(
        distance: Double,
        startIndex: Int,
        path: List<LatLng>
    ): IndexWithFraction {
        // A distance of zero or less resolves to the start of segment startIndex with fraction 0.
        if (distance <= 0.0) return IndexWithFraction(0.0f, startIndex)
        var totalDistance = 0.0
        // Segment i runs from path[i] to path[i + 1], and totalDistance holds the length before
        // it; if the distance is longer than the rest of the route, or fewer than two points
        // follow startIndex, the loop ends and the last index with fraction 0 is returned.
        for (i in startIndex until path.lastIndex) {
            val currentSpan = distanceBetween(path[i], path[i + 1])

            if (totalDistance + currentSpan >= distance) {
                // Fraction of segment i at which the target lies; e.g. spans of 100 m and 50 m
                // with distance 120: segment 0 ends at 100, so segment 1 is chosen with (120 -
                // 100) / 50 = 0.4.
                val entryFraction = (distance - totalDistance).toFloat() / currentSpan.toFloat()
                return IndexWithFraction(entryFraction, i)
            }

            totalDistance += currentSpan
        }
        // End of route
        return IndexWithFraction(0.0f, path.lastIndex)
    }

    /**
     * Finds the index of path which is closest to the given location
     */
    fun nearestPathIndex(
        path: List<LatLng>,
        latLng: LatLng
    ): Int {
        // Keeps the nearest point so far and replaces it only when a later point is strictly
        // nearer, so on ties the earliest point wins.
        val closestPoint = path.fold(null as LatLng?) { acc, newPoint ->
            if (acc == null) return@fold newPoint
            if (distanceBetween(latLng, acc).compareTo(distanceBetween(latLng, newPoint)) > 0) {
                newPoint
            } else acc
        }

        // indexOf gives the first point equal to the nearest one; an empty path gives 0.
        return closestPoint?.let { path.indexOf(it) } ?: 0
    }

    /**
     * Returns a window of the route of about [PATH_WINDOW_SIZE] starting at the given [position],
     * going in [direction]
     */
    @JvmStatic
    fun pathWindowAround(
        position: Int,
        path: List<LatLng>,
        direction: Direction
    ): List<LatLng> {
        var totalDistance = 0.0

        val movingForwards = direction == Direction.FORWARD

        // The map is used to guarantee unique points and overwrites duplicates
        val map = mutableMapOf<Int, LatLng>()

        when {
            // Add points around position
            movingForwards -> {
                // The starting point is always in the window.
                map[position] = path[position]

                // Each step adds points i + 1 and i + 2 and the length between them, so the span
                // from position to position + 1 isn't counted; e.g. position 0 with points 80 m
                // apart sums 80, 160, 240 and stops holding indices 0 to 4.
                for (i in position..path.lastIndex) {
                    // Capping at lastIndex keeps indices in range near the end; at position ==
                    // lastIndex both are lastIndex, the length is 0 and the loop stops at once.
                    val indexA = (i + 1).coerceAtMost(path.lastIndex)
                    val indexB = (i + 2).coerceAtMost(path.lastIndex)

                    val a = path[indexA]
                    val b = path[indexB]

                    totalDistance += distanceBetween(path[indexA], path[indexB])

                    map[indexA] = a
                    map[indexB] = b

                    // Stop once the window is long enough or the route ends
                    if (totalDistance >= PATH_WINDOW_SIZE || indexB == path.lastIndex || i == path.lastIndex)
                        break
                }
            }
            direction == Direction.BACKWARD -> {
                // Steps back adding path[i] and path[i - 1] and the length between them; from
                // position 4 with points 80 m apart it stops after 240 m holding indices 1 to 4,
                // and it stops earlier on reaching index 0.
                for (i in position downTo 0) {
                    val indexA = (i - 1).coerceAtLeast(0)

                    val a = path[i]
                    val b = path[indexA]

                    totalDistance += distanceBetween(path[i], path[indexA])

                    map[i] = a
                    map[indexA] = b

                    // Stop once the window is long enough or the route starts
                    if (totalDistance >= PATH_WINDOW_SIZE || indexA == 0)
                        break
                }
            }
        }

        // Sorting by index returns points in route order for both directions, so a backward window
        // is not reversed.
        return map.toSortedMap()
            .values
            .toList()
    }

    fun fitCameraToPath(
        map: GoogleMap?,
        path: List<LatLng>,
        width: Int,
        height: Int
    ) {
        // An empty path gives no bounds and leaves the camera unmoved.
        val bounds = if (path.isEmpty()) null else {
            val builder = LatLngBounds.Builder()
            path.forEach { builder.include(it) }
            builder.build()
        }

        bounds?.let {
            // Fits the bounds into width by height pixels with 24 dp padding.
            CameraUpdateFactory.newLatLngBounds(
                it,
                width,
                height,
                dpToPx(24)
            )
        }?.also {
            map?.moveCamera(it)
        }
    }

    suspend fun createParticipantMarker(
        context: Context,
        participant: Participant,
        lightTheme: Boolean
    ): BitmapDescriptor{
        // For the light theme, layouts inflate through a ThemeOverlay_Tracx_Light wrapper, so
        // theme attributes resolve from that overlay.
        val themedContext = if (lightTheme) ContextThemeWrapper(context, R.style.ThemeOverlay_Tracx_Light) else context
        val participantMarker = MultiRoleHolder(themedContext)
            .apply {
                setBubbleBackground(null)

                val view = LayoutInflater.from(themedContext)
                    .inflate(R.layout.marker_participant_with_avatar, null, false)
                // Each required child view throws NullPointerException naming its id when missing.
                val border = ViewFinder.findChildViewById(view, R.id.border) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.border))
                val image = ViewFinder.findChildViewById(view, R.id.image) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
                val imageContainer = ViewFinder.findChildViewById(view, R.id.imageContainer) as CardView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageContainer))
                val initials = ViewFinder.findChildViewById(view, R.id.initials) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.initials))
                val binding = MarkerParticipantWithAvatarBinding(view as ConstraintLayout, border, image, imageContainer, initials)

                // Lighten the primary color for the avatar background
                val hsv = FloatArray(3)
                // Raises the HSV value by 0.3, capped at 1, keeping hue and saturation; e.g. value
                // 0.5 becomes 0.8 and 0.9 becomes 1.0.
                Color.colorToHSV(EventTheme.primaryColor, hsv)
                hsv[2] = (hsv[2] + 0.3f).coerceAtMost(1f)
                binding.imageContainer.setCardBackgroundColor(Color.HSVToColor(hsv))

                binding.border.imageTintList = ColorStateList.valueOf(EventTheme.primaryColor)

                // Initials are always set; only their visibility changes below.
                binding.initials.text = participant.initials
                val url = participant.profile?.avatarUrl
                // Initials stay visible when there is no avatar URL, when the loaded image is null
                // or when loading throws; a loaded image hides them.
                if (url == null) {
                    binding.initials.visibility = View.VISIBLE
                } else {
                    try {
                        val loader = androidx.compose.ui.text.q_2(themedContext).A()
                        val builder = ImageRequestBuilder(themedContext)
                        builder.data = url
                        builder.transformations(CircleCropWithBorder(2f, EventTheme.primaryColor))
                        val request = builder.build()
                        // The image is fetched within this call, before attachBubbleView and the
                        // capture, so the bitmap shows the avatar only if it arrives here.
                        val response = loader.execute(request)
                        val drawable = response.image
                        if (drawable != null) {
                            val resources = themedContext.resources
                            binding.image.setImageDrawable(
                                ImageConversions.asDrawable(
                                    drawable,
                                    resources
                                )
                            )
                            binding.initials.visibility = View.GONE
                        } else {
                            binding.initials.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        binding.initials.visibility = View.VISIBLE
                    }
                }

                // The bubble view is attached after all content and visibility are set, and the
                // bitmap is captured from it right after.
                attachBubbleView(binding.root)
            }
            .let { BitmapDescriptorFactory.fromBitmap(it.captureViewBitmap()) }

        return participantMarker
    }

    suspend fun reverseGeocode(
        context: Context,
        point: LatLng
    ): String? {
        val geocoder = Geocoder(context)
        // The address found is reduced to its locality, else sub-locality, else admin area, else
        // an empty string; no address gives null.
        return withContext(Dispatchers.IO) {
            try {
                // On API 33 and later the listener form is used and the coroutine suspends until
                // ReverseGeocodeCallback resumes it; earlier versions call the blocking form; both
                // ask for at most one result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    suspendCoroutine<Address?> { continuation ->
                        val callback = ReverseGeocodeCallback(continuation)
                        geocoder.getFromLocation(point.a, point.b, 1, callback)
                    }
                } else {
                    geocoder.getFromLocation(point.a, point.b, 1)?.firstOrNull()
                }
            } catch (e: Exception) {
                // Any exception is logged and treated as no address.
                AppLog.instance.error(e)
                null
            }
        }?.let { it.locality ?: it.subLocality ?: it.adminArea ?: "" }
    }

    /**
     * Written new: the compiled default-arguments form the explore header's MapViewHolder calls (context, map, the
     * loops, the route, no map view, the completion callback, the defaults mask): focusMap, lightMap and
     * drawRouteGradient keep their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    fun addTimingMarkers(
        context: Context,
        map: GoogleMap?,
        timelines: List<*>,
        path: List<*>,
        mapView: ViewGroup?,
        onComplete: () -> Any?,
        defaultsMask: Int,
    ) = addTimingMarkers(context, map, timelines as List<TimingLoop>, path as List<LatLng>, mapView, onComplete = { onComplete() })

    /**
     * Written new: the form the selfie page (app.participant2.SelfieObserver) calls, the completion callback after the
     * map view; focusMap, lightMap and drawRouteGradient keep their defaults.
     */
    fun addTimingMarkers(
        context: Context,
        map: GoogleMap?,
        timelines: List<TimingLoop>,
        path: List<LatLng>,
        mapView: ViewGroup?,
        onComplete: () -> Unit,
    ) = addTimingMarkers(context, map, timelines, path, mapView, onComplete = onComplete, focusMap = true)

    /**
     * Written new: the form the inline replay (ReplayObserver kind 0) calls, naming the map's container view
     * mapContainer; focusMap, lightMap and drawRouteGradient keep their defaults.
     */
    fun addTimingMarkers(
        context: Context,
        map: GoogleMap?,
        timelines: List<TimingLoop>,
        path: List<LatLng>,
        mapContainer: ViewGroup?,
    ) = addTimingMarkers(context, map, timelines, path, mapView = mapContainer)
}
