/*
 * TaskRunnable is one Runnable class whose integer kind, fixed at construction, picks the branch
 * of run() to execute and the type that the stored target is cast to. Most kinds perform one
 * action on their target. Kinds 2 and 26 repost themselves to form frame loops, kind 11 blocks on
 * a reference queue, and kind 17 drains a task scheduler on the calling thread. The class keeps no
 * state of its own besides kind and target, so the caller must pair each kind with a target of the
 * type its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.task

import android.content.IntentFilter
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import api.AppUserService
import com.android.billingclient.api.BillingClient
import api.IndoorStateListener
import app.compose.coroutines.EventScope
import app.lambda.Wrapper
import app.tracking.markers.ParticipantMarkerAnimator
import autoscroll.ListAutoScroller
import com.android.billingclient.api.BillingClientStateListener
import billing.BillingResults
import billing.PendingBillingCall
import cache.ActiveResourceRegistry
import com.bugsnag.android.DeliveryStatus
import com.bugsnag.android.a
import com.bugsnag.android.b
import com.bugsnag.android.c
import com.bugsnag.android.d
import com.bugsnag.android.e
import com.bugsnag.android.f
import com.bugsnag.android.g
import com.bugsnag.android.h
import com.bugsnag.android.i
import com.bugsnag.android.j
import com.bugsnag.android.k
import com.bugsnag.android.l
import com.bugsnag.android.p
import com.bugsnag.android.q
import com.bugsnag.android.r
import com.bugsnag.android.v
import com.bugsnag.android.k2_2
import com.bugsnag.android.l2_2
import com.bugsnag.android.n2_2
import com.bugsnag.android.p1_2
import com.bugsnag.android.q_2
import com.bugsnag.android.w_2
import com.bumptech.glide.c
import com.bumptech.glide.j
import com.github.piasy.biv.view.BigImageView
import billing.BillingLogReason as zzic
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.rd.PageIndicatorView
import compat.ViewSupport
import compose.KeyAndMotionEventDispatcher
import compose.pointerPosition
import compose.previousMotionEvent
import compose.sendSimulatedEvent
import androidx.customview.widget.ViewDragHelper as DragHelper
import com.google.android.gms.common.ConnectionResult
import drawable.StateDrawable
import events.EventDispatcher
import eventscope.EventScopeRunner
import androidx.media3.extractor.Extractor
import geo.SphericalMath
import handles.Handle
import handles.HandleHolder
import image.ImageLoadCallback
import io.socket.engineio.client.Transport
import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.Calendar
import java.util.Collections
import java.util.logging.Level
import logging.TaskLogs
import maps.CameraUpdates
import media.LoadingMediaPeriod
import nu.veldezo.event_core.feature.tracking.MapViewMode
import pager.IndicatorController
import pager.a
import playback.MediaPeriodHolder
import io.socket.emitter.Emitter
import io.socket.engineio.client.transports.Polling
import io.socket.engineio.client.transports.WebSocket as WebSocketTransport
import scheduler.ScheduledTask
import scheduler.TaskScheduler
import sheet.SettlingTracker
import view.StateRenderer
import wakelock.WakeLockHolder
import java.lang.ref.WeakReference
import com.bumptech.glide.RequestManager

/**
 * A target whose type doesn't match its kind fails only when run() is called, with a
 * ClassCastException, not at construction. Any kind outside 0 to 28 falls through to the last
 * branch, which treats the target as a Transport.
 */
class TaskRunnable(val kind: Int, val target: Any) : Runnable {

    /**
     * Fixes kind 6 and stores only the listener as the target; the BillingClient argument is not
     * kept.
     */
    constructor(manager: BillingClient, listener: BillingClientStateListener) : this(6, listener)

    // Runs the scheduler's ready tasks on the current thread until none is left.
    private fun runTasks() {
        val runner = target as TaskScheduler
        // Counting the call and taking the first task happen under the scheduler lock; when no
        // task is ready the method returns before the thread is renamed.
        var task: ScheduledTask = synchronized(runner) {
            runner.runCallCount++
            runner.nextTask()
        } ?: return
        // The original thread name is saved because each task renames the thread, and the finally
        // block puts this name back on every exit.
        val thread = Thread.currentThread()
        val name = thread.name
        try {
            while (true) {
                thread.name = task.name
                val logger = runner.logger
                val queue = task.queue!!
                // Logging is checked per task, so the clock is read only when FINE is enabled;
                // otherwise startNanos stays -1 and is never used.
                val loggable = logger.isLoggable(Level.FINE)
                val startNanos: Long
                if (loggable) {
                    startNanos = System.nanoTime()
                    TaskLogs.log(logger, task, queue, "starting")
                } else {
                    startNanos = -1L
                }
                // The value returned by runOnce is the delay in nanoseconds handed to afterRun
                // along with the success flag.
                val delayNanos = try {
                    task.runOnce()
                } catch (e: Throwable) {
                    if (loggable) {
                        TaskLogs.log(
                            logger, task, queue,
                            "failed a run in " + TaskLogs.formatDuration(System.nanoTime() - startNanos)
                        )
                    }
                    // Rethrowing sends control to the outer catch, which reports this task with -1
                    // and false instead of its delay.
                    throw e
                }
                if (loggable) {
                    TaskLogs.log(
                        logger, task, queue,
                        "finished run in " + TaskLogs.formatDuration(System.nanoTime() - startNanos)
                    )
                }
                // Finishing the task and picking the next one share one lock hold; when nextTask
                // returns null, the return leaves runTasks entirely and the finally block still
                // restores the name.
                synchronized(runner) {
                    TaskScheduler.afterRun(runner, task, delayNanos, true)
                    task = runner.nextTask() ?: return
                }
            }
        } catch (e: Throwable) {
            // Any failure, including one from runOnce, is reported as an unsuccessful run before
            // deciding whether to propagate it.
            synchronized(runner) {
                TaskScheduler.afterRun(runner, task, -1L, false)
            }
            // Only InterruptedException is absorbed, and the interrupt flag is set again so code
            // further up the stack still sees it.
            if (e !is InterruptedException) {
                throw e
            }
            Thread.currentThread().interrupt()
        } finally {
            thread.name = name
        }
    }

    override fun run() {
        when (kind) {
            0 -> ((target as DragHelper).setDragState(0))
            1 -> {
                val atomicWakeLockImpl = target as WakeLockHolder
                // Runs on timeout. Under the lock, a lock that is still held is force-released. If
                // it is still held after that, count is set to 1 so that the single release call
                // brings it to zero.
                synchronized (atomicWakeLockImpl.lock) {
                    if (atomicWakeLockImpl.isHeld()) {
                        Log.e("WakeLock", "${atomicWakeLockImpl.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        atomicWakeLockImpl.forceRelease()
                        if (atomicWakeLockImpl.isHeld()) {
                            atomicWakeLockImpl.count = 1
                            atomicWakeLockImpl.release()
                        }
                    }
                }
            }
            2 -> {
                val animator = target as ParticipantMarkerAnimator
                // Orbits the camera only in HELICOPTER mode with no user interaction and a
                // selected marker that has a position; in every other case the tick is skipped but
                // the loop still reposts.
                if (animator.mapViewMode == MapViewMode.HELICOPTER && !animator.userInteracting) {
                    animator.selectedId?.let { id ->
                        val position = animator.getMarkerPosition(id)
                        if (position != null) {
                            val rotationSpeed = 0.1584f
                            // At 0.1584 degrees per 33 ms tick, the heading turns about 4.8
                            // degrees per second, a full circle in roughly 75 seconds. The modulo
                            // wraps it, so 359.9 becomes 0.0584.
                            animator.randomHeading = (animator.randomHeading + rotationSpeed) % 360f
                            // The camera is placed 40.0 away from the marker along the heading,
                            // and its bearing is the heading plus 180, normalized, so it faces
                            // back at the marker; a heading of 90 gives a bearing of 270 before
                            // normalizing.
                            val cameraPosition =
                                SphericalMath.computeOffset(position, 40.0, animator.randomHeading)
                            val bearing =
                                animator.normalizeBearing(animator.randomHeading + 180f)
                            // The CameraPosition arguments are target, zoom 17, tilt 55 and
                            // bearing.
                            animator.map?.moveCamera(
                                CameraUpdates.newCameraPosition(
                                    CameraPosition(
                                        cameraPosition,
                                        17.0f,
                                        55.0f,
                                        bearing
                                    )
                                )
                            )
                        }
                    }
                }
                // The repost happens on every tick regardless of the checks above, so the loop
                // runs until this runnable is removed from the handler.
                animator.rotationHandler.postDelayed(this, 33)
            }
            3 -> {
                (target as AppUserService).handleConnected()
            }
            4 -> {
                // Kind 4 receives the service wrapped in a Wrapper rather than directly.
                val client = ((target as Wrapper).target as AppUserService).client
                client.disconnect("${client.javaClass.name} disconnecting because it was signed out.")
            }
            5 -> {
                (target as IndoorStateListener).callback.onConnectionResult(ConnectionResult(4, null, null))
            }
            // Runnables built with the two-argument constructor always fail here.
            6 -> throw NullPointerException()
            7 -> {
                val handleHolder = target as HandleHolder
                // The handle is triggered while holding the holder's lock.
                synchronized(handleHolder.lock) {
                    (handleHolder.handle as Handle).trigger()
                }
            }
            8 -> {
                val builder = target as q_2
                builder.r.g()
                val context = builder.i
                val receiver = builder.p
                val logger = builder.q
                // An IntentFilter is built from the keys of the receiver's map, each cast to
                // String, and it is registered only when the map has at least one action.
                if (!(receiver.d as HashMap<*, *>).isEmpty()) {
                    val filter = IntentFilter()
                    for (action in (receiver.d as HashMap<*, *>).keys) {
                        filter.addAction(action as String)
                    }
                    w_2.b(context, receiver, filter, logger)
                }
            }
            9 -> {
                // Flushes each stored session file in turn: it builds a payload from the file,
                // attaches device and app data when the payload check returns true, attempts
                // delivery, and then deletes or keeps the file according to the status.
                val task = target as n2_2
                val sp = task.f
                val storedFiles = (sp.get() as l2_2).d() as ArrayList<File>
                for (file in storedFiles) {
                    val log = task.i
                    log.c("SessionTracker#flushStoredSession() - attempting delivery")
                    val k = task.e
                    val eventFilenameInfo = k2_2(file, k.v, log, task.c.a)
                    if (eventFilenameInfo.b()) {
                        val notifier = k.k
                        val deviceData = com.bugsnag.android.f_2(notifier.h, notifier.f, notifier.k, notifier.l,
                            null,
                            notifier.b.buildUuid, notifier.b.appType,
                            notifier.b.versionCode)
                        eventFilenameInfo.g = deviceData
                        eventFilenameInfo.h = k.j.a()
                    }
                    val deliveryStatus = task.a(eventFilenameInfo)
                    val sharedPrefMigrator: p1_2 = sp.get() as l2_2
                    when (deliveryStatus) {
                        DeliveryStatus.DELIVERED -> {
                            sharedPrefMigrator.b(Collections.singletonList(file))
                            log.c("Sent 1 new session to Bugsnag")
                        }
                        // An undelivered file older than 60 days before now is deleted, and a
                        // newer one is kept for a later attempt; a file from 61 days ago is
                        // discarded, while one from 59 days ago stays.
                        DeliveryStatus.UNDELIVERED -> {
                            val cal = Calendar.getInstance()
                            cal.add(Calendar.DATE, -60)
                            if (com.bugsnag.android.l_2.c(file) < cal.getTimeInMillis()) {
                                val time = java.util.Date(com.bugsnag.android.l_2.c(file))
                                log.h("Discarding historical session (from {$time}) after failed delivery")
                                sharedPrefMigrator.b(Collections.singletonList(file))
                            } else {
                                sharedPrefMigrator.a(Collections.singletonList(file))
                                log.h("Leaving session payload for future delivery")
                            }
                        }
                        // Invalid payloads are deleted; any status not listed leaves the file
                        // untouched.
                        DeliveryStatus.FAILURE -> {
                            log.h("Deleting invalid session tracking payload")
                            sharedPrefMigrator.b(Collections.singletonList(file))
                        }
                        else -> {}
                    }
                }
            }
            10 -> {
                val request = target as com.bumptech.glide.RequestManager
                request.c.j(request)
            }
            11 -> {
                val resources = target as ActiveResourceRegistry
                // Neither loop breaks, so this kind leaves run() only by an exception or, after
                // restoring the interrupt flag, on InterruptedException.
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued. Each reference is
                            // cast to WeakReference and passed to cleanup, so an enqueued
                            // reference of any other kind ends the loop with a ClassCastException.
                            resources.cleanupReference(
                                (resources.referenceQueue as ReferenceQueue<*>).remove()
                                    as java.lang.ref.WeakReference<*>
                            )
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            12 -> {
                (target as PageIndicatorView).apply {
                    (a.b as IndicatorController).indicator()
                    // Cancelling first stops any running animation from overriding the 250 ms fade
                    // to fully transparent.
                    animate().cancel()
                    animate().alpha(0f).setDuration(250L)
                }
            }
            13 -> {
                // Runs when a billing call times out: it sets the client state to 0, logs the
                // timeout reason, and completes the pending call with the TIMEOUT result.
                val registeredCall = target as PendingBillingCall
                registeredCall.client.setState(0)
                registeredCall.client.logResult(zzic.EXECUTE_ASYNC_TIMEOUT, BillingResults.TIMEOUT)
                registeredCall.complete(BillingResults.TIMEOUT)
            }
            14 -> {
                (target as TextInputLayout).apply {
                    c.g.performClick()
                    c.g.jumpDrawablesToCurrentState()
                }
            }
            15 -> {
                val e = target as StateRenderer
                // The renderer is reset before its current state is drawn again.
                StateRenderer.reset(e)
                e.render(e.state)
            }
            16 -> {
                ((target as ImageLoadCallback).imageView as BigImageView).clearThumbnailAndProgressIndicator()
            }
            17 -> runTasks()
            18 -> {
                val r = target as SettlingTracker
                // posted is cleared first so the tracker can be posted again. While the drag
                // helper keeps settling, settleTo runs for the same target; otherwise, when N
                // equals 2, targetState is passed to M.
                r.posted = false
                val bsb = r.behavior as BottomSheetBehavior<*>
                val sd = bsb.O
                if (sd != null && sd.continueSettling()) {
                    r.settleTo(r.targetState)
                } else if (bsb.N == 2) {
                    bsb.M(r.targetState)
                }
            }
            19 -> {
                (target as EventDispatcher).dispatch()
            }
            20 -> {
                (target as MediaPeriodHolder).apply {
                    for (queue in sampleQueues) {
                        queue.reset(true)
                        val session = queue.drmSession
                        if (session != null) {
                            session.release(queue.eventDispatcher)
                            queue.drmSession = null
                            queue.format = null
                        }
                    }
                    val holder = extractorHolder
                    val extractor = holder.extractor as Extractor?
                    if (extractor != null) {
                        extractor.release()
                        holder.extractor = null
                    }
                    holder.input = null
                }
            }
            21 -> {
                (target as LoadingMediaPeriod).apply {
                    for (queue in sampleQueues) {
                        queue.reset(true)
                        val session = queue.drmSession
                        if (session != null) {
                            session.release(queue.eventDispatcher)
                            queue.drmSession = null
                            queue.format = null
                        }
                    }
                    val holder = extractorHolder
                    val extractor = holder.extractor as Extractor?
                    if (extractor != null) {
                        extractor.release()
                        holder.extractor = null
                    }
                    holder.input = null
                }
            }
            22 -> {
                target as KeyAndMotionEventDispatcher
                // Removing pending copies of this runnable first leaves at most one resend queued;
                // without a previous event nothing is sent.
                target.removeCallbacks(this)
                val event = target.previousMotionEvent ?: return
                // Tool type 3 is a mouse. For a mouse, both ACTION_UP (1) and HOVER_EXIT (10) end
                // the gesture; for other tools only ACTION_UP does.
                val isMouseEvent = event.getToolType(0) == 3
                val action = event.actionMasked
                val isActive = if (isMouseEvent) {
                    action != 10 && action != 1
                } else {
                    action != 1
                }
                if (isActive) {
                    // Hover actions (7 move, 9 enter) are resent as hover move 7, and everything
                    // else as ACTION_MOVE 2; a mouse hover enter becomes 7, and a touch down
                    // becomes 2.
                    val newAction = if (action == 7 || action == 9) 7 else 2
                    target.sendSimulatedEvent(event, newAction, target.pointerPosition, false)
                }
            }
            23 -> {
                EventScopeRunner.execute(target as EventScope)
            }
            24 -> {
                (target as StateDrawable).apply {
                    update(true)
                    invalidateSelf()
                }
            }
            25 -> {
                val viewPager = target as ViewPager
                viewPager.setScrollState(0)
                viewPager.q()
            }
            26 -> {
                (target as ListAutoScroller).apply {
                    val targetView = view
                    val ani = scroller
                    // One auto-scroll frame, reposted while animating stays true.
                    if (animating) {
                        // A reset restarts the ramp at the current time; stopTime -1 means no stop
                        // has been requested.
                        if (needsReset) {
                            needsReset = false
                            ani.startTime = AnimationUtils.currentAnimationTimeMillis()
                            ani.stopTime = -1L
                            ani.lastTime = ani.startTime
                            ani.stopValue = 0.5f
                        }
                        // The loop ends when a requested stop's ramp-down has fully elapsed or
                        // when shouldAnimate is false; it clears animating and skips the repost.
                        if (ani.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ani.stopTime + ani.rampDownDuration ||
                            !shouldAnimate()
                        ) {
                            animating = false
                            return
                        }
                        // A single ACTION_CANCEL (3) event at 0,0 makes the view drop its current
                        // touch handling before the programmatic scrolling begins.
                        if (needsCancel) {
                            needsCancel = false
                            val now = SystemClock.uptimeMillis()
                            val e = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
                            targetView.onTouchEvent(e)
                            e.recycle()
                        }
                        // lastTime of 0 means the scroller was never started, so no delta can be
                        // measured.
                        if (ani.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val time = AnimationUtils.currentAnimationTimeMillis()
                        val i = ani.getValueAt(time)
                        val deltaTime = time - ani.lastTime
                        ani.lastTime = time
                        // The factor 4i − 4i² is 0 at i of 0 or 1 and peaks at 1 when i is 0.5.
                        // With i = 0.5, a 16 ms delta and a velocity of 0.2, the result is 3.2,
                        // which truncates to 3 pixels.
                        val pixelsToMove = (deltaTime * (i * 4.0f + -4.0f * i * i) * ani.targetVelocity).toInt()
                        listView.scrollListBy(pixelsToMove)
                        val viewTags = ViewSupport.tags
                        // The repost goes to the next animation frame of the target view, not to a
                        // handler delay.
                        targetView.postOnAnimation(this@TaskRunnable)
                    }
                }
            }
            27 -> {
                val transport = target as Transport
                // The transport is marked writable before "drain" is emitted, so listeners
                // reacting to the event see it as writable.
                transport.writable = true
                transport.emit("drain")
            }
            28 -> {
                val caller = target as Runnable
                // Kind 28 simply runs the wrapped Runnable on this thread.
                caller.run()
            }
            else -> {
                val transport = target as Transport
                val logger = java.util.logging.Logger.getLogger(Polling::class.java.name)
                // Reflection sets the private readyState field to the enum constant named CLOSED,
                // and "close" is then emitted; if no constant has that name, first throws
                // NoSuchElementException.
                Transport::class.java.getDeclaredField("readyState").run { isAccessible = true; set(transport, type.enumConstants.first { (it as Enum<*>).name == "CLOSED" }) }
                transport.emit("close")
            }
        }
    }
}
