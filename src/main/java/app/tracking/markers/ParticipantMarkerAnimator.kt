/*
 * Moves participant markers along a race course on a Google Map and steers the camera to follow
 * the selected participant. Callers first load the course points and timing loops (setRace or
 * setPathAndTimings). For each update, calculateAnimation turns the newer of a live passing or a
 * GPS ping into an AnimationStep, placing a fresh marker and a two-point route line along the way.
 * animateMarker, or animateMarkerBlock on the main thread, then runs an ObjectAnimator that slides
 * the marker between two course points, and each frame of the selected participant's animation
 * calls followCamera. Markers, route lines, animators and last course indexes are kept in maps
 * keyed by participant id, and clearAll and reset tear them down along with pending handler
 * callbacks.
 */
package app.tracking.markers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Property
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.CameraUpdateFactory
import app.event.EventTheme
import app.geo.bearingBetween
import app.geo.distanceMeters
import app.geo.offsetLatLng
import graphics.ColorHelper
import logging.AppLog
import com.google.android.gms.maps.CameraUpdate
import app.map.MarkerFactory
import com.google.android.gms.maps.GoogleMap as MapController
import app.event.model.GpsEnabledStatus
import app.event.model.IndexWithFraction
import app.ui.util.nowUtc
import app.ui.util.toEpochMillis
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.SphericalUtil
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.math.min
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.util.Direction

class ParticipantMarkerAnimator() {
    /**
     * Lets ObjectAnimator write Marker.position through its "position" getter and setter, so each
     * animation frame moves the marker itself.
     */
    private val positionProperty: Property<Marker, LatLng> =
        Property.of(Marker::class.java, LatLng::class.java, "position")
    /**
     * Interpolates along the great circle between start and end rather than linearly in degrees,
     * so fraction 0.5 gives the spherical midpoint.
     */
    private val latLngEvaluator = TypeEvaluator<LatLng> { fraction, start, end -> SphericalUtil.interpolate(start, end, fraction.toDouble()) }

    /**
     * Coroutine jobs keyed by participant id; this class only cancels and clears them, in
     * clearAll.
     */
    val jobs = mutableMapOf<Long, Job>()
    /**
     * One marker per participant id; placeMarker replaces the entry on every step, and
     * setSelectedParticipant changes its z-index.
     */
    private val markers = mutableMapOf<Long, Marker>()
    /**
     * One route polyline per participant id, shown only for the selected id.
     */
    private val routes = mutableMapOf<Long, Polyline>()

    /**
     * Course points in order; an index into this list is the course index used throughout,
     * including TimingLoop.pathIndex.
     */
    private val path = mutableListOf<LatLng>()
    /**
     * Loop order is taken as order along the course: the last loop's pathIndex is the end limit in
     * animateMarker and animatePassing, and nextTimingLoop steps to the following entry.
     */
    private val timingLoops = mutableListOf<TimingLoop>()

    /**
     * The running animator per participant, cancelled before a new one starts so that two
     * animators never drive the same marker.
     */
    private val animators = mutableMapOf<Long, ValueAnimator?>()
    /**
     * Wall-clock milliseconds of the last camera move made by followCamera, used for its 200 ms
     * throttle.
     */
    private var lastCameraUpdate = 0L

    /**
     * Only animation frames of this participant move the camera.
     */
    var selectedId: Long? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shared by chase and helicopter views; lead uses its own zoom of 18.5.
     */
    val zoom = 18f
    val tilt = 80f
    /**
     * True while a camera animation started by moveCamera is running; moveCamera without force
     * drops requests until the callback, the delayed reset in followCamera or reset clears it.
     */
    private var cameraBusy = false
    /**
     * Eased camera heading in degrees, 0 to 360, carried between frames; while bearingInitialized
     * is false the next chase or lead frame snaps to the target instead of easing from a stale
     * value.
     */
    private var bearing = 0f
    private var bearingInitialized = false

    var map: MapController? = null
    var mapViewMode = MapViewMode.TOP_DOWN
        private set

    /**
     * Runs the helicopter-mode camera runnable; rotationRunnable keeps it so it can be removed
     * when leaving that mode or clearing.
     */
    val rotationHandler = Handler(Looper.getMainLooper())
    private var rotationRunnable: Runnable? = null
    var randomHeading = 0f
    /**
     * While userInteracting is true followCamera moves nothing; setMapViewMode and reset set it
     * back to false.
     */
    var lastInteractionTime = 0L
    var userInteracting = false

    /**
     * Whether the camera was last moved by hand; the live map sets it back to false when it follows
     * a participant again (the same flag as userInteracting, by the name the live map uses).
     */
    var isManualCamera: Boolean
        get() = userInteracting
        set(value) {
            userInteracting = value
        }

    private val animationHandler = Handler(Looper.getMainLooper())

    /**
     * Course index at which each participant's last non-instant animation finished; animateGpsPing
     * starts the next step from it, or from 0 when there is none.
     */
    private val lastRouteIndex = mutableMapOf<Long, Int>()

    /**
     * Passed to animateCamera so cameraBusy clears whether the camera move completes or is
     * interrupted.
     */
    private val updateRunnable = object : MapController.CancelableCallback {
        override fun onFinish() { cameraBusy = false }
        override fun onCancel() { cameraBusy = false }
    }

    /**
     * Turns original toward target by the shorter way round, at most 8 degrees per call. Example:
     * original 350, target 10 gives delta -340, wrapped to 20, clamped to 8, result 358. Since it
     * runs once per throttled camera frame, a large turn is spread over several frames.
     */
    fun lerpBearing(original: Float, target: Float): Float {
        val normalizedTarget = normalizeBearing(target)
        val normalizedOriginal = normalizeBearing(original)

        var delta = normalizedTarget - normalizedOriginal

        // Wraps delta into -180 to 180 so the turn takes the shorter direction.
        if (delta > 180f) delta -= 360f
        if (delta < -180f) delta += 360f

        val maxStep = 8f
        val step = delta.coerceIn(-maxStep, maxStep)

        return normalizeBearing(normalizedOriginal + step)
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so -30 % 360 is -30 and adding 360 gives 330; 370
     * gives 10.
     */
    fun normalizeBearing(value: Float): Float {
        val fullRotation = 360f
        val normalized = value % fullRotation
        return if (normalized < 0) normalized + fullRotation else normalized
    }

    /**
     * Adds a new marker at position with the participant's icon and tag, then removes the old
     * marker for that id and stores the new one, so the map holds one marker per participant.
     * Returns null when no map is set.
     */
    private suspend fun placeMarker(
        context: Context,
        participant: Participant,
        position: LatLng
    ): Marker? {
        // Keeps the previous marker's z-index, so a selected marker at Float.MAX_VALUE stays on
        // top after being replaced; a first marker gets 700.
        val baseZ = markers[participant.id]?.zIndex ?: 700f
        // Races with GPS data get a color by status: a GpsEnabledStatus style is graded by minutes
        // of estimated elapsed time, and any other style gets the disabled color; races without
        // GPS data use the theme color.
        val markerColor: Int = if (participant.race?.hasGpsData() == true) {
            when {
                participant.markerStyle is GpsEnabledStatus -> {
                    val offline =
                        participant.estimateProgress().elapsedSeconds / 60
                    when {
                        offline <= 15 -> {
                            context.getColor(participant.markerStyle.colorRes)
                        }

                        offline < 60 -> {
                            context.getColor(R.color.gps_outdated)
                        }

                        else -> {
                            context.getColor(R.color.gps_disabled)
                        }
                    }
                }

                else -> {
                    context.getColor(R.color.gps_disabled)
                }
            }
        } else {
            EventTheme.primaryColor
        }

        val icon = MarkerFactory.createParticipantMarker(context, participant, true)

        val marker = map?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(position)
                .zIndex(baseZ)
                .icon(icon)
        )

        // Tags the marker with the participant so the participant can be read back from the
        // marker.
        marker?.setTag(participant)

        // The old marker is removed only after the new one is added, so the participant's marker
        // does not blink out between steps.
        markers[participant.id]?.remove()
        if (marker != null) {
            markers[participant.id] = marker
            if (participant.race?.hasGpsData() == true && participant.gpsEnabled == true) {
                val state = ParticipantState.BEFORE
            }
        }
        return marker
    }

    /**
     * Starts a camera animation unless one from this class is still marked busy; force clears the
     * flag first so the call always goes through. The callback clears the flag again when the move
     * finishes or is cancelled.
     */
    fun moveCamera(update: CameraUpdate, durationMs: Int, force: Boolean = false) {
        if (force) cameraBusy = false
        if (!force && cameraBusy) return

        cameraBusy = true

        map?.animateCamera(update, durationMs, updateRunnable)
    }

    /**
     * Draws a thick, semi-transparent line in the theme color from start to end, visible only if
     * the participant is selected, then replaces that id's previous line. animateMarker may later
     * overwrite its points with a window of the course.
     */
    private fun updateRouteLine(
        participant: Participant,
        start: LatLng,
        end: LatLng
    ): Polyline? {
        val routeId = participant.id
        val isSelected = selectedId == routeId

        val line = map?.addPolyline(
            PolylineOptions()
                .add(start, end)
                .zIndex(500f)
                .color(ColorHelper.withAlpha(EventTheme.primaryColor, 100))
                .startCap(RoundCap())
                .endCap(RoundCap())
                .width(50f)
                .visible(isSelected)
        )
        line?.tag = participant

        routes[routeId]?.remove()

        if (line != null) routes[routeId] = line
        return line
    }

    /**
     * Finds the nearest course point by a linear scan, then returns the heading of the course
     * segment at that point. Example: with three points and nearest index 0, it returns the
     * bearing from point 0 to point 1; with nearest index 2, the last point, it returns the
     * bearing from point 1 to point 2. Returns null for a course of fewer than two points.
     */
    fun getPathBearing(position: LatLng): Float? {
        if (path.size < 2) return null
        var minDistance = Double.MAX_VALUE
        var nearestIndex = -1

        path.forEachIndexed { index, latLng ->
            val distance = position.distanceMeters(latLng)
            if (distance < minDistance) {
                minDistance = distance
                nearestIndex = index
            }
        }

        // Guard against invalid indices
        if (nearestIndex == -1) return null

        // Index of the neighbouring point: the previous one when the nearest point is the last,
        // otherwise the next.
        val segmentStartIdx = when {
            nearestIndex >= path.lastIndex -> nearestIndex - 1
            else -> nearestIndex + 1
        }

        // Ensure segment indices are valid before accessing
        if (segmentStartIdx < 0 || segmentStartIdx >= path.size) return null

        val segmentStart = path[nearestIndex]
        val segmentEnd = path[segmentStartIdx]

        // Either branch measures from the lower index to the higher, so the bearing always follows
        // the course direction.
        return if (segmentStartIdx < nearestIndex) {
            segmentEnd.bearingBetween(segmentStart).toFloat()
        } else {
            segmentStart.bearingBetween(segmentEnd).toFloat()
        }
    }

    /**
     * Cancels the participant's running animator and starts a new one that slides step.marker from
     * step.from to step.to. Does nothing while no timing loops are loaded. Marker and animator
     * calls belong on the main thread, and animateMarkerBlock switches there.
     */
    fun animateMarker(step: AnimationStep) {
        val id = step.id
        val start = step.from
        val end = step.to
        val marker = step.marker

        if (timingLoops.isEmpty()) {
            AppLog.warn("Cannot animateMarkerAlongPath: timingLoops is empty")
            return
        }

        // The last timing loop's course index; a step starting at or past it is handled like an
        // instant one. Falls back to the last course index when that loop has no pathIndex.
        val lastZoneIndex = timingLoops.lastOrNull()?.pathIndex ?: path.lastIndex

        // Listeners are detached before cancel because cancel also fires onAnimationEnd, which
        // would otherwise record lastRouteIndex for an interrupted step.
        animators[id]?.removeAllUpdateListeners()
        animators[id]?.removeAllListeners()
        animators[id]?.cancel()

        // Instant steps, and steps past the last loop, get a fixed one-second linear slide with no
        // end listener, so lastRouteIndex does not advance and the route line keeps its two
        // points.
        if (step.instant || step.startIndex >= lastZoneIndex) {
            animators[id] = ObjectAnimator.ofObject(
                marker,
                positionProperty,
                latLngEvaluator,
                start,
                end
            ).apply {
                interpolator = LinearInterpolator()
                duration = 1000L

                addUpdateListener {
                    // Reads the position the animator just set; only the selected participant's
                    // frames move the camera.
                    val newPos = marker?.position ?: return@addUpdateListener
                    if (id == selectedId) {
                        followCamera(newPos, start, end)
                    }
                }

                start()
            }
        } else {
            // Show the stretch of the path around the current index on the route line.
            val routeWindowPoints = step.route?.let {
                val before = MarkerFactory.pathWindowAround(step.startIndex, path, Direction.BACKWARD)
                val after = MarkerFactory.pathWindowAround(step.startIndex, path, Direction.FORWARD)
                mutableListOf<LatLng>().apply { addAll(before); addAll(after) }
            }

            routeWindowPoints?.let { step.route?.points = it }

            val animator = ObjectAnimator.ofObject(
                marker,
                positionProperty,
                latLngEvaluator,
                start,
                end
            ).apply {
                interpolator = LinearInterpolator()
                duration = step.duration.toLong()
                // Setting the fraction before start makes the animation begin part-way: fraction
                // 0.25 with a 2000 ms duration starts a quarter of the way along, with 1500 ms
                // left.
                setCurrentFraction(step.fraction)

                addUpdateListener {
                    val newPos = marker?.position ?: return@addUpdateListener
                    if (id == selectedId) {
                        followCamera(newPos, start, end)
                    }
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Records where this step ended so the next GPS step starts there; it only
                        // fires on a normal end, because listeners are stripped before any cancel.
                        lastRouteIndex[id] = step.index
                    }
                })
            }
            animators[id] = animator
            animator.start()
        }
    }

    /**
     * Picks the source of the next step: the GPS ping when there is no passing or the ping is
     * strictly later than the passing time, otherwise the passing, and null when both are null. A
     * ping 5 s after the passing wins; a ping at the same instant loses.
     */
    suspend fun calculateAnimation(context: Context, passing: LivePassing?, gpsPing: GpsPingEntity?): AnimationStep? {
        AppLog.debug("Calculating animation data")
        return if (gpsPing != null && (passing == null || gpsPing.timestamp.isAfter(passing.passingTime))) {
            animateGpsPing(gpsPing, context)
        } else if (passing != null) {
            animatePassing(passing, context)
        } else {
            null
        }
    }

    /**
     * Snaps the ping to its nearest course index and builds a step from the last recorded index
     * toward it. A move back of one or two indexes returns null, while a move back of three or
     * more, or any move forward, gives a step. Example: last index 40 and ping at 38 gives null;
     * ping at 36 gives a step from 40 back to 36.
     */
    private suspend fun animateGpsPing(ping: GpsPingEntity?, context: Context): AnimationStep? {
        val path = path
        if (path.isEmpty() || timingLoops.isEmpty() || ping == null) return null

        val id = ping.participant.id
        val newLatLng = LatLng(ping.latitude, ping.longitude)
        val lastIndex = path.lastIndex

        val currentIndex = MarkerFactory.nearestPathIndex(path, newLatLng)
        // 0 when no step has finished yet for this id, so the first step runs from the start of
        // the course.
        val startIndex = lastRouteIndex[id] ?: 0
        val deltaIndex = currentIndex - startIndex

        // Null when the recorded index lies beyond the currently loaded course.
        val startPos = path.getOrNull(startIndex) ?: return null
        val endPos = path.getOrNull(currentIndex) ?: path[lastIndex]

        // Used only in the debug log below.
        val jumpDistance = startPos.distanceMeters(endPos)

        if (deltaIndex < 0 && deltaIndex > -3) {
            AppLog.debug("GpsPing behind, not enough to trigger a jump: current=$currentIndex, last=$startIndex, delta=$deltaIndex")
            return null
        }

        val targetIndex: Int = when {
            currentIndex > lastIndex  -> lastIndex
            else -> currentIndex
        }

        val targetPoint = path[targetIndex]

        // The start fraction is the straight-line distance from start to the ping over the
        // distance from start to the target point, clamped to 0 to 1. Example: 30 over a 120
        // segment gives 0.25. A ping past the target gives 1, and a zero-length segment gives 0.
        val segmentDistance = MarkerFactory.distanceBetween(startPos, targetPoint).toDouble()
        val fractionCovered = MarkerFactory.distanceBetween(startPos, newLatLng).toDouble()
        val rawFraction = if (segmentDistance > 0) fractionCovered / segmentDistance else 0.0
        val clampedFraction = rawFraction.coerceIn(0.0, 1.0)

        val fraction = clampedFraction.toFloat()
        // Speeds at or below 0.1 fall back to 4.0.
        val speedKmh = ping.speed.toDouble().takeIf { it > 0.1 } ?: 4.0

        // Segment distance over speed, in milliseconds, clamped to 250 to 4000. Example: 120 at
        // 4.0 gives 30000, clamped to 4000; 0.5 at 4.0 gives 125, raised to 250.
        val durationMs = if (speedKmh > 0.1) {
            val durationSec = segmentDistance / speedKmh
            val rawMs = (durationSec * 1000).toLong()
            rawMs.coerceIn(250L, 4000L)
        } else {
            1000L
        }
        // The marker is placed at the step's start; the animation then moves it toward the target.
        val marker = placeMarker(context, ping.participant, startPos)
        val route = updateRouteLine(ping.participant, startPos, targetPoint)
        AppLog.debug("Anim GPS: pid=$id route [$startIndex->$targetIndex] rawFrac=$rawFraction frac=$fraction dur=$durationMs speed=$speedKmh jumpDist=$jumpDistance")
        return AnimationStep(
            marker = marker,
            route = route,
            startIndex = startIndex,
            index = targetIndex,
            fraction = fraction,
            from = startPos,
            to = targetPoint,
            origin = nowUtc().toEpochMillis(),
            duration = durationMs.toDouble(),
            instant = false,
            speedKmh = speedKmh,
            id = id,
            source = GpsSource(ping)
        )
    }

    /**
     * Estimates how far along the course the participant is now from the timing loop last passed,
     * the time since the passing, and the speed. It then builds a one-index step from that course
     * point toward the next. A finish passing places the participant at the last course point.
     */
    private suspend fun animatePassing(
        passing: LivePassing?,
        context: Context
    ): AnimationStep? {
        if (path.isEmpty()) return null
        if (timingLoops.isEmpty()) return null

        val path = path
        val lastIndex = timingLoops.lastOrNull()?.pathIndex ?: path.lastIndex

        // calculateAnimation only calls this with a non-null passing.
        val speedKmh: Double = passing!!.speed

        val participant = passing.participant
        val id = participant.id

        val indexWithFraction = when {
            passing.timeline.type == TimingLoopType.FINISH -> {
                IndexWithFraction(0f, path.lastIndex)
            }

            else -> {
                // Time since the passing minus the optional time offset, floored at 0, converted
                // to seconds and multiplied by speed. findPointAtDistance uses the result as a
                // distance from the loop's course index. Example: 60000 ms elapsed, a 10000 ms
                // offset and speed 3.0 give 50 s × 3.0 = 150.
                val elapsedMs = nowUtc().toEpochMillis() - passing.passingTime.toEpochMillis()
                val elapsedSec =
                    maxOf(0L, elapsedMs - (passing.timeOffset?.toMillis() ?: 0L)) / 1_000.0 * speedKmh

                val startIndex = passing.timeline.pathIndex ?: 0
                MarkerFactory.findPointAtDistance(
                    elapsedSec,
                    startIndex,
                    path
                )
            }
        }

        // Caps the estimate at the last timing loop's index, so the marker never runs past it.
        val cappedCurrentIndex = minOf(indexWithFraction.index, lastIndex)
        val fraction = indexWithFraction.fraction
        val nextTimeLoop = nextTimingLoop(timingLoops, PassingSource(passing))
        // Hold the marker at the next timing loop when it has to wait there.
        val waitingAtMark = cappedCurrentIndex > (nextTimeLoop?.pathIndex
            ?: Int.MAX_VALUE) && nextTimeLoop?.shouldWait == true
        val effectiveCurrentIndex = if (waitingAtMark) nextTimeLoop?.pathIndex
            ?: cappedCurrentIndex else cappedCurrentIndex

        // The step spans one course index; at the cap, start and end are the same point.
        val effectiveNextIndex = minOf(effectiveCurrentIndex + 1, lastIndex)
        val startPos = path.getOrNull(effectiveCurrentIndex)
        val endPos = path.getOrNull(effectiveNextIndex)

        if (startPos == null || endPos == null) return null

        // Distance over speed, in milliseconds: 6 at 3.0 gives 2000.
        val durationMs: Double = startPos.distanceMeters(endPos) / speedKmh * 1000.0

        val marker = placeMarker(context, participant, startPos)
        val route = updateRouteLine(passing.participant, startPos, endPos)

        return AnimationStep(
            marker = marker,
            route = route,
            startIndex = cappedCurrentIndex,
            index = effectiveNextIndex,
            fraction = fraction,
            from = startPos,
            to = endPos,
            origin = nowUtc().toEpochMillis(),
            duration = durationMs,
            instant = waitingAtMark,
            speedKmh = passing.speed,
            id = id,
            source = PassingSource(passing),
        )
    }

    /**
     * Drops the old selection's marker to z-index 700 and hides its line, then lifts the new
     * marker to the top and shows its line; null only clears the selection. Resetting
     * bearingInitialized makes the camera snap to the new participant's heading.
     */
    fun setSelectedParticipant(id: Long?) {
        selectedId?.let { markers[it]?.zIndex = 700f }
        selectedId?.let { routes[it]?.isVisible = false }
        if (id != null) markers[id]?.zIndex = Float.MAX_VALUE
        if (id != null) routes[id]?.isVisible = true
        selectedId = id
        bearingInitialized = false
    }

    /**
     * For a passing, returns the loop after the one passed, matched by id, and the last loop maps
     * to itself: with loops A, B, C, passing B gives C and passing C gives C. An unknown loop id
     * gives index -1 + 1, the first loop. GPS sources get null.
     */
    private fun nextTimingLoop(
        timingLoops: List<TimingLoop>,
        source: AnimationSource
    ): TimingLoop? {
        if (timingLoops.isEmpty() || path.isEmpty()) return null

        return when (source) {
            is GpsSource -> null

            is PassingSource -> {
                val passing = source.passing
                val currentIndex = timingLoops.indexOfFirst { it.id == passing.timeline.id }
                timingLoops[min(currentIndex + 1, timingLoops.lastIndex)]
            }
        }
    }

    /**
     * Runs on each animation frame of the selected participant. While the user is interacting, or
     * within 200 ms of the last move, it does nothing. Chase mode places the camera 5.0 along the
     * eased bearing, facing the direction of travel. Lead mode places it 75.0 ahead and turns it
     * 180 degrees to look back. Helicopter and top-down modes make no per-frame move.
     */
    private fun followCamera(newPos: LatLng, start: LatLng, end: LatLng) {
        val now = System.currentTimeMillis()

        if (userInteracting && now - lastInteractionTime < 10_000L) return
        if (userInteracting) return

        val throttleMs = 200L
        // Example: frames at 0, 150 and 250 ms move the camera at 0 and 250 only.
        if (now - lastCameraUpdate <= throttleMs) return
        lastCameraUpdate = now

        if (map != null) {
            when (mapViewMode) {
                MapViewMode.CHASE -> {
                    val targetBearing = start.bearingBetween(end).toFloat()

                    if (!bearingInitialized) {
                        bearing = targetBearing
                        bearingInitialized = true
                    }

                    bearing = lerpBearing(bearing, targetBearing)

                    val seenFrom = newPos.offsetLatLng(5.0, bearing)
                    moveCamera(
                        update = CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                seenFrom,
                                zoom,
                                tilt,
                                bearing
                            )
                        ), 1000
                    )
                }
                MapViewMode.LEAD -> {
                    val targetBearing = start.bearingBetween(end).toFloat()

                    if (!bearingInitialized) {
                        bearing = targetBearing
                        bearingInitialized = true
                    }

                    bearing = lerpBearing(bearing, targetBearing)

                    val cameraBearing = normalizeBearing(bearing + 180f)
                    val seenFrom = newPos.offsetLatLng(75.0, bearing)
                    moveCamera(
                        update = CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                seenFrom,
                                18.5f,
                                tilt,
                                cameraBearing
                            )
                        ), 1000
                    )
                }

                MapViewMode.HELICOPTER -> {
                }

                MapViewMode.TOP_DOWN -> {

                }
            }
        }
        // Clears cameraBusy 200 ms after each frame even while a 1000 ms camera animation is still
        // running, so a later frame's move can replace it.
        val pauseCameraMs = 200L
        mainHandler.postDelayed({
            cameraBusy = false
        }, pauseCameraMs)
    }

    /**
     * Replaces the course and loops in place; the list objects themselves are kept.
     */
    fun setPathAndTimings(path: List<LatLng>, timelines: List<TimingLoop>) {
        this.path.clear()
        this.path.addAll(path)

        this.timingLoops.clear()
        this.timingLoops.addAll(timelines)
    }

    /**
     * Hands the camera back to following, resets bearing easing, and stops the helicopter runnable
     * when leaving that mode. On a real mode change it moves the camera once: top-down fits the
     * whole course with 100 px padding in 500 ms. Chase, lead and helicopter return early when
     * there is no selected marker.
     */
    fun setMapViewMode(mode: MapViewMode) {
        userInteracting = false
        val previousMode = mapViewMode
        mapViewMode = mode
        AppLog.debug("MapViewMode changed from $previousMode to $mode")
        bearingInitialized = false
        if (previousMode == MapViewMode.HELICOPTER && mode != MapViewMode.HELICOPTER) {
            rotationRunnable?.let { rotationHandler.removeCallbacks(it) }
            rotationRunnable = null
        }
        if (map != null && previousMode != mode) {
            when (mode) {
                MapViewMode.TOP_DOWN -> {
                    if (path.isNotEmpty() && map != null) {
                        val bounds = if (path.isEmpty()) null else LatLngBounds.Builder().apply {
                            path.forEach { include(it) }
                        }.build()
                        if (bounds != null) {
                            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 500, null)
                        }
                    }
                }
                MapViewMode.CHASE -> {
                    val markerPos = selectedId?.let { getMarkerPosition(it) } ?: return

                    val targetBearing = getPathBearing(markerPos) ?: 0f

                    // Not forced, so this move is skipped while another camera animation is marked
                    // busy.
                    moveCamera(update = CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            markerPos,
                            zoom,
                            tilt,
                            targetBearing
                        )
                    ), durationMs = 1000)
                }
                MapViewMode.LEAD -> {
                    val markerPos = selectedId?.let { getMarkerPosition(it) } ?: return

                    val targetBearing : Float = getPathBearing(markerPos) ?: 0f


                    // The camera sits 75.0 ahead along the course bearing and turns to face back
                    // toward the participant: a course bearing of 90 gives a camera bearing of
                    // 270.
                    val cameraBearing =  normalizeBearing(targetBearing + 180f)
                    val latLng = markerPos.offsetLatLng(75.0, targetBearing)
                    moveCamera(update = CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            latLng,
                            18.5f,
                            tilt,
                            cameraBearing
                        )
                    ), durationMs = 1000)
                }

                MapViewMode.HELICOPTER -> {
                    if (selectedId == null) return
                    getMarkerPosition(selectedId!!) ?: return

                    rotationRunnable?.let { rotationHandler.removeCallbacks(it) }
                    rotationRunnable = null

                    // Heading from 0 up to 360, fixed until the mode is entered again.
                    randomHeading = (Math.random() * 360).toFloat()
                    // Views the selected participant from a random heading.
                    val runnable = Runnable {
                        val position = selectedId?.let { getMarkerPosition(it) } ?: return@Runnable
                        moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(position, zoom, tilt, randomHeading)
                            ), 1000
                        )
                    }
                    rotationRunnable = runnable
                    rotationHandler.post(runnable)
                }
            }
        }
    }

    /**
     * Null when the participant has no marker.
     */
    fun getMarkerPosition(participantId: Long): LatLng? {
        return markers[participantId]?.position
    }

    /**
     * Does clearAll, then drops the map and the interaction and camera state; a map must be set
     * again before any marker appears. The view mode is kept.
     */
    fun reset() {
        clearAll()
        animationHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        // Removes every pending rotation callback, not only the stored runnable.
        rotationHandler.removeCallbacksAndMessages(null)
        map = null
        userInteracting = false
        cameraBusy = false
        lastInteractionTime = 0L
        lastCameraUpdate = 0L

    }

    /**
     * Removes all markers and lines from the map and empties the course, loops and per-participant
     * state, while keeping the map and view mode. Animators lose their listeners before cancel, so
     * no end callback refills lastRouteIndex.
     */
    fun clearAll() {
        path.clear()
        timingLoops.clear()
        lastRouteIndex.clear()
        bearingInitialized = false

        animationHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)


        rotationRunnable?.let {
            rotationHandler.removeCallbacks(it)
        }
        rotationRunnable = null

        animators.forEach { (_, animator) ->
            animator?.removeAllUpdateListeners()
            animator?.removeAllListeners()
            animator?.cancel()
        }
        animators.clear()

        jobs.forEach { (_, job) ->
            job.cancel(null)
        }
        jobs.clear()

        markers.forEach { (id, marker) ->
            marker.remove()
        }
        markers.clear()

        routes.forEach { (_, line) ->
            line.remove()
        }
        routes.clear()

        // Selection is cleared without restoring z-index or visibility, since its marker and line
        // are already removed.
        selectedId = null
    }

    /**
     * Takes the race's course and timing loops as the path and loops the markers move along
     * (declared nowhere in the sources; LiveMapViewModel hands over the first loaded race); null
     * clears them.
     */
    fun setRace(race: nu.veldezo.event_core.data.model.Race?) {
        // Unlike setPathAndTimings, a null race leaves both lists empty.
        path.clear()
        timingLoops.clear()
        if (race != null) {
            path.addAll(race.coordinates)
            timingLoops.addAll(race.timelines)
        }
    }

    /**
     * Aliases under the names the live map calls; each only forwards.
     */
    fun setViewMode(mode: MapViewMode) = setMapViewMode(mode)

    fun selectParticipant(id: Long?) = setSelectedParticipant(id)

    /**
     * With two lists this replaces the course and loops; the private overload taking a participant
     * draws a route line instead.
     */
    fun updateRouteLine(path: List<LatLng>, timelines: List<TimingLoop>) = setPathAndTimings(path, timelines)

    fun release() = reset()

    /** Runs [step]'s marker animation on the main thread (the map's), as the tracking update does; for launched syncs (PassingPingSync). */
    suspend fun animateMarkerBlock(step: AnimationStep) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { animateMarker(step) }
}
