/*
 * Packs many unrelated deferred actions into one Runnable. The constructor's kind picks a branch
 * of run(), and target is cast to the one type that branch expects, so a mismatched pair fails
 * with ClassCastException when it runs. Kinds 0 to 28 each have their own branch, and every other
 * value falls through to QueueSync.syncState. Most branches make a single call on the target. The
 * longer ones spawn map overlays and reschedule themselves, expire a session, decrement countdowns
 * under a lock, scan a view tree for text and release video surfaces, and kinds 10 and 18 apply
 * the same countdown rule to two holder types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback

import android.content.SharedPreferences
import android.os.Trace
import androidx.camera.core.i0_2
import com.google.firebase.messaging.QueueSync
import app.compose.bridge.ColorUtils
import com.bugsnag.android.ndk.NativeBridge
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import app.callback.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import tasks.FrameScheduler
import hf.EntityUpdateAdapter
import i6.ImageLoader
import app.ui.listener.DelayedRemoval
import ia0.AppLog
import app.tracking.MarkerFadeAnimation
import app.tracking.WindGustOverlay
import j8.SessionState
import j8.SessionTimer
import jp.ProgressHolder
import util.handler.ResourceHolder
import app.events.list.ScreenFragment
import m8.Countdown
import mf.ElementRecorder
import mf.ScanRegistry
import mf.ViewCollector
import mf.ViewTreeScanner
import mj.Picker
import n1.SelectionItem
import n1.SelectionUpdater
import of.EventFactory
import of.PendingEvent
import of.ProfileController
import pi.CountdownHolder
import app.camera.options.RequestHolder
import profile.setup.CallbackRunner
import app.coroutines2.ConnectionTask
import app.callback.Updater
import qj.VideoSurfaceHolder
import app.menu.ActionModeHandler
import s4.LayoutOwner
import t8.Counter
import t8.Tracker
import tf.ErrorReporter
import u8.SurfaceHolder2
import uh.Connector
import ue.Animator2
import vh.Client
import ze.ViewFilter
import zv.MathUtils
import java.util.ArrayDeque

/**
 * A runner never changes its kind or target, so kind 3 builds a fresh runner for each reschedule
 * instead of reposting itself.
 */
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ClearTextIcon).animateIcon(true)
            1 -> {
                val resolver = target as DataResolver
                // Copies the popup's current visibility into both the checked state and
                // popupDirty, so the two are equal after this runs.
                val popupShowing = resolver.autoCompleteView.isPopupShowing
                resolver.setChecked(popupShowing)
                resolver.popupDirty = popupShowing
            }
            2 -> (target as TextInputLayout).e.requestLayout()
            3 -> {
                // Spawns gust arrows across the visible map region, then reschedules itself.
                val overlay = target as WindGustOverlay
                val handler = overlay.handler
                val random = overlay.random
                val map = overlay.map
                // A missing map skips only the drawing; the reschedule below still runs, so the
                // gust loop keeps ticking while no map is set.
                if (map != null) {
                    val visibleRegion = map.getProjection().getVisibleRegion()
                    val bounds = visibleRegion.latLngBounds
                    val northeast = bounds.northeast
                    val southwest = bounds.southwest
                    // speed * 1.5 is truncated before the bounds 4 and 10 are applied through
                    // MathUtils.coerceIn; for example a speed of 5 gives 7.5, which truncates to
                    // 7.
                    val arrowCount = MathUtils.coerceIn((overlay.speed * 1.5).toInt(), 4, 10)
                    for (index in 0 until arrowCount) {
                        val latitude = southwest.latitude
                        val longitude = southwest.longitude
                        val latFraction = random.nextDouble()
                        // Each arrow lands at a uniformly random point of the visible bounds: a
                        // fraction in [0, 1) scales the span from the south-west corner, so a 0.2
                        // degree span and a fraction of 0.5 put the point 0.1 degrees north of the
                        // south edge.
                        val lat = (northeast.latitude - southwest.latitude) * latFraction + latitude
                        val lngFraction = random.nextDouble()
                        val lng = (northeast.longitude - longitude) * lngFraction + longitude
                        val position = LatLng(lat, lng)
                        val bitmap = overlay.createArrowBitmap(ColorUtils.color(4294923824L))
                        val zoom = map.getCameraPosition().zoom
                        // Width in metres doubles for each zoom level below 15 and halves for each
                        // level above it, which keeps the arrow's on-screen size about the same:
                        // zoom 15 gives 125, zoom 14 gives 250, zoom 16 gives 62.5.
                        val width = Math.pow(2.0, (15.0f - zoom).toDouble()).toFloat() * 125.0f
                        val mapBearing = map.getCameraPosition().bearing
                        val rotation = overlay.direction + 180 - mapBearing
                        val fullTurn = 360f
                        // Kotlin's % keeps the sign of the dividend, so a negative remainder needs
                        // the extra 360: direction 0 and map bearing 200 give -20, which becomes
                        // 340.
                        var bearing = rotation % fullTurn
                        if (bearing < 0.0f) {
                            bearing += fullTurn
                        }
                        val options = GroundOverlayOptions()
                        options.position(position, width)
                        options.a = f4_2.k(bitmap)
                        options.f = (bearing % 360.0f + 360.0f) % 360.0f
                        val groundOverlay = map.addGroundOverlay(options)
                        // Each created overlay is kept in overlay.overlays, gets a fade animation
                        // posted right away and is handed to DelayedRemoval after 3000 ms.
                        if (groundOverlay != null) {
                            overlay.overlays.add(groundOverlay)
                            handler.post(MarkerFadeAnimation(overlay, map, zoom, groundOverlay))
                            handler.postDelayed(DelayedRemoval(4, overlay, groundOverlay), 3000L)
                        }
                    }
                    AppLog.logger.debug("Triggered wind gust with speed: " + overlay.speed + " m/s")
                }
                // nextInt(25000) yields 0 to 24999, so the next gust comes 5000 to 29999 ms later.
                val delay = random.nextInt(25000) + 5000L
                val next = TaskRunner(3, overlay)
                // The new runnable is stored on the overlay before it is posted, so the field
                // refers to the most recently scheduled gust.
                overlay.gustRunnable = next
                handler.postDelayed(next, delay)
            }
            4 -> {
                val timer = target as SessionTimer
                // 300000 ms is five minutes. Reaching it marks the owning SessionState expired and
                // restarts the elapsed count at zero, so later runs below the limit do nothing.
                if (timer.elapsedMs >= 300000L) {
                    (timer.listener.owner as SessionState).expired = true
                    timer.elapsedMs = 0L
                }
            }
            5 -> {
                val task = (target as ProgressHolder).task
                // running is cleared before update(), so update sees the task as stopped.
                task.running = false
                task.update()
            }
            6 -> ImageLoader.release((target as ResourceHolder).resource)
            7 -> (target as ScreenFragment).binding.container.requestLayout()
            8 -> (target as NativeBridge).refreshSymbolTable()
            9 -> MaterialButton.a(target as MaterialButton)
            10 -> {
                val countdown = target as Countdown
                // The decrement, the check and the completion or error all happen under
                // countdown.lock, and a dead countdown is left untouched. Going from 1 to 0 calls
                // markComplete, while going below 0, such as from 0 to -1, stores an
                // IllegalStateException instead. The inner synchronized re-enters the lock that is
                // already held.
                synchronized(countdown.lock) {
                    if (!countdown.dead) {
                        countdown.count -= 1L
                        val remaining = countdown.count
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(countdown.lock) { countdown.error = error }
                            } else {
                                countdown.markComplete()
                            }
                        }
                    }
                }
            }
            11 -> {
                val scanner = target as ViewTreeScanner
                // Nothing runs when ErrorReporter reports this class as disabled.
                if (!ErrorReporter.isDisabled(ViewTreeScanner::class.java)) {
                    try {
                        val activityRef = scanner.activityRef
                        val rootView = EntityUpdateAdapter.getRootView(activityRef.get())
                        val activity = activityRef.get()
                        // Both the root view and the activity must still be reachable through
                        // activityRef; otherwise the scan is skipped.
                        if (rootView != null && activity != null) {
                            for (child in ViewCollector.collectViews(rootView)) {
                                if (ViewFilter.isExcluded(child)) {
                                    continue
                                }
                                val text = ViewCollector.getText(child)
                                // Only views whose text has 1 to 300 characters are recorded,
                                // together with the activity's local class name. Excluded views
                                // are skipped before their text is read.
                                if (text.length > 0 && text.length <= 300) {
                                    val recordedKeys = ScanRegistry.recordedKeys
                                    val localClassName = activity.localClassName
                                    ElementRecorder.record(child, rootView, localClassName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Scanning failures are ignored.
                    } catch (t: Throwable) {
                        // Exceptions are swallowed by the catch above; any other Throwable, such
                        // as an Error, is passed to ErrorReporter with this class.
                        ErrorReporter.report(ViewTreeScanner::class.java, t)
                    }
                }
            }
            12 -> (target as Picker).refresh(false)
            13 -> {
                val updater = target as SelectionUpdater
                // prepare() runs before the manager's lock is taken.
                updater.prepare()
                val manager = updater.manager
                val keys = updater.keys
                synchronized(manager.lock) {
                    // A null keys means every key in manager.items. Each key is checked again
                    // under the lock, so keys that are no longer present are skipped rather than
                    // dispatched.
                    for (entry in keys ?: manager.items.keys) {
                        val key = entry
                        if (manager.items.containsKey(key)) {
                            manager.dispatch(manager.items[key] as SelectionItem)
                        }
                    }
                }
            }
            14 -> (target as i0_2).a()
            15 -> (target as FrameScheduler).dispatch()
            16 -> ProfileController.refresh(target as ProfileController)
            17 -> {
                val pending = target as PendingEvent
                pending.sink.send(EventFactory.create(pending.payload))
            }
            18 -> countDown()
            19 -> {
                val holder = target as RequestHolder
                val callback = holder.callback
                // The callback is completed with null at most once, then cleared so a repeated run
                // does nothing.
                if (callback != null) {
                    callback.complete(null)
                    holder.callback = null
                }
            }
            20 -> (target as Updater).update()
            21 -> {
                val holder = target as VideoSurfaceHolder
                val surface = holder.surface
                // Every listener's player drops the video surface before the texture and surface
                // are released. Clearing both fields afterwards makes a second run do nothing.
                if (surface != null) {
                    for (listener in holder.listeners) {
                        listener.player.setVideoSurface(null)
                    }
                }
                val surfaceTexture = holder.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                holder.surfaceTexture = null
                holder.surface = null
            }
            22 -> {
                val actionMode = (target as ActionModeHandler).actionMode
                if (actionMode != null) {
                    actionMode.finish()
                }
            }
            23 -> {
                val owner = target as LayoutOwner
                // Each trace section is closed in finally, so begin and end calls stay paired even
                // if the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    owner.layoutDelegate.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps return normally; if either one throws,
                // it stays set.
                owner.semanticsCheckScheduled = false
            }
            24 -> (target as Tracker).controller.cancel()
            25 -> (target as Counter).pending--
            26 -> {
                val task = target as ConnectionTask
                val client = task.client as Client
                // Wraps the task in a CallbackRunner of kind 13 and queues it on the task's
                // client, which must be both a Client and a Connector.
                val callback = CallbackRunner(13, task)
                (client as Connector).enqueue(callback)
            }
            27 -> {
                val holder = target as SurfaceHolder2
                val surface = holder.surface
                // Uses the same release order as kind 21, applied to a SurfaceHolder2.
                if (surface != null) {
                    for (listener in holder.listeners) {
                        listener.player.setVideoSurface(null)
                    }
                }
                val surfaceTexture = holder.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                holder.surfaceTexture = null
                holder.surface = null
            }
            28 -> (target as Animator2).start()
            // Persists the queued entries as one separator-joined string (Firebase's SharedPreferencesQueue, through
            // the library's own synchronous write).
            else -> QueueSync.syncState(target)
        }
    }

    /** Decrements the pending count; completes at zero and records an error below zero. */
    private fun countDown() {
        val handle = target as CountdownHolder
        synchronized(handle.lock) {
            // A dead holder is left as it is.
            if (handle.dead) return
            handle.count -= 1L
            val c = handle.count
            // A count that is still above zero needs nothing more; for example 3 becomes 2 and the
            // method returns.
            if (c > 0) return
            // Below zero, such as 0 becoming -1, the error is recorded and markComplete is not
            // called.
            if (c < 0) {
                val ex = IllegalStateException()
                synchronized(handle.lock) { handle.error = ex }
                return
            }
            // Exactly zero, such as 1 becoming 0, completes the holder.
            handle.markComplete()
        }
    }
}
