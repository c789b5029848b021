/*
 * Keeps a set of listeners and delivers events to them in order on one handler thread, or, when
 * built from a map, runs a camera tour through a list of highlights. The constructor fixes the
 * mode and what each untyped field holds, and each method's casts assume its own role. In modes 0
 * and 2, sendEvent queues a DispatchTask over a snapshot of the listeners, and flushEvents runs
 * queued tasks in FIFO order; release then ends delivery and reports each holder's gathered flags.
 * In mode 1, startTour flies to the route, showHighlight moves through highlights by index, and
 * the tour ends past the last index or through stopTour.
 */
package app.dispatch3

import android.os.Looper
import androidx.compose.foundation.text.selection.s1_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import app.ui.compose.Action
import app.ui.compose.invoke
import functions.StepCallback
import functions.ValueCallback
import highlights.Highlight
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArraySet
import listutil.ListHelpers
import mapanim.CameraAnimator
import mapcamera.CameraUpdates
import com.google.android.gms.maps.GoogleMap
import media.PlayerChecks
import media.PlayerClock
import media.PlayerHandler
import media.PlayerIterationFinishedEvent
import media.PlayerListenerHolder
import media.PlayerListenerEvent
import media.handler
import routes.TourStepCallback
import tour.HighlightArrivalCallback
import androidx.media3.common.util.Clock

/**
 * Modes 0 and 2 keep listeners and deliver queued events on a handler thread.
 * Mode 1 reuses the same fields to fly the map camera along route highlights.
 */
class ListenerSet
{
    // Listener modes: the set was released. Tour mode: a tour is running.
    var released: Boolean = false
    // 0 for the Clock-based listener set, 2 for the PlayerClock-based one and 1 for the map tour;
    // add, flushEvents, release and verifyCurrentThread branch only on 0 versus any other value.
    var mode: Int
    val source: Any
    // Listener modes: the live set of holders. Tour mode: the action run when the tour ends.
    val listeners: Any
    // Listener modes: the callback release invokes with each holder's flags. Tour mode: the step
    // callback.
    val iterationFinishedEvent: Any
    // Listener modes: a private monitor that orders add against release. Tour mode: the highlights
    // copied in by startTour.
    val lock: Any
    // Listener modes: the deque flushEvents is currently running. Tour mode: the callback told
    // whether the tour is active.
    val taskQueue: Any
    // Listener modes: events queued but not yet flushed. Tour mode: the CameraAnimator that moves
    // the map.
    val pendingQueue: Any
    // Listener modes: the handler whose looper thread owns delivery. Tour mode: the callback given
    // 9000L when a flight starts.
    val handler: Any?

    // Listener modes: verify the calling thread. Tour mode: the tour was stopped.
    var strictMode: Boolean = false

    // Tour mode stores the callbacks in the untyped fields and creates the animator and an empty
    // highlight list; released and strictMode start false, so no tour is running or stopped.
    constructor(map: GoogleMap, onTimer: ValueCallback, onStep: StepCallback, onFinished: Action, onActiveChanged: ValueCallback)
    {
        this.mode = 1
        this.source = map
        this.handler = onTimer as kotlin.jvm.internal.i_2
        this.iterationFinishedEvent = onStep as kotlin.jvm.internal.i_2
        this.listeners = onFinished
        this.taskQueue = onActiveChanged
        this.pendingQueue = CameraAnimator(map)
        this.lock = ArrayList<Highlight>()
    }

    // Adding after release is a silent no-op, and the check sits under lock so it cannot
    // interleave with release setting released. A new listener only gets events queued after it
    // joins, since each queued task holds its own copy of the set.
    fun add(listener: Any)
    {
        when (mode)
        {
            0 ->
            {
                synchronized(lock) {
                    if (!released) {
                        (listeners as CopyOnWriteArraySet<ReleaseCallback>).add(ReleaseCallback(listener))
                    }
                }
            }
            else ->
            {
                synchronized(lock) {
                    if (!released) {
                        (listeners as CopyOnWriteArraySet<PlayerListenerHolder>).add(PlayerListenerHolder(listener))
                    }
                }
            }
        }
    }

    // Animates to the highlight at index, keeping the map's current bearing, and hands the index
    // to HighlightArrivalCallback. With 3 highlights, index 3 takes the ending path instead, as
    // does any call while no tour is running or after a stop: the finished action runs, running is
    // cleared and inactive is reported.
    fun showHighlight(index: Int)
    {
        val items = lock as ArrayList<Highlight>
        if (index < items.size && released && !strictMode)
        {
            val highlight = items[index]
            val location = highlight.location
            (pendingQueue as CameraAnimator).animateTo(
                location,
                300.0f,
                45.0f,
                (source as GoogleMap).getCameraPosition().bearing,
                5000L,
                HighlightArrivalCallback(index, 1, this, highlight, location)
            )
            return
        }
        (listeners as Action).invoke()
        released = false
        (taskQueue as ValueCallback).invoke(false)
    }

    // Does nothing unless a tour is running. The stopped flag is set before the animators are
    // cancelled, so flyTo skips its timer and showHighlight does not animate for anything
    // triggered afterwards. Unlike the ending path in showHighlight, inactive is reported before
    // the finished action runs.
    fun stopTour()
    {
        if (!released)
        {
            return
        }
        strictMode = true
        val animator = pendingQueue as CameraAnimator
        val primary = animator.primaryAnimator
        primary?.cancel()
        animator.primaryAnimator = null
        val secondary = animator.secondaryAnimator
        secondary?.cancel()
        animator.secondaryAnimator = null
        released = false
        (taskQueue as ValueCallback).invoke(false)
        (listeners as Action).invoke()
    }

    // Moves every queued task onto the flushing deque and runs them in order on the calling
    // thread.
    fun flushEvents()
    {
        when (mode)
        {
            0 ->
            {
                val wrapper = handler as HandlerWrapper
                val flushing = taskQueue as ArrayDeque<Runnable>
                verifyCurrentThread()
                val queued = pendingQueue as ArrayDeque<Runnable>
                if (!queued.isEmpty())
                {
                    // Posts a what-1 message to the front of the handler's queue only when none is
                    // pending, so repeated flushes leave at most one of them outstanding.
                    if (!wrapper.handler.hasMessages(1))
                    {
                        val holder = MessageHolder()
                        val message = wrapper.handler.obtainMessage(1)
                        holder.message = message
                        wrapper.handler.sendMessageAtFrontOfQueue(message)
                        holder.recycle()
                    }
                    // Guards against re-entry. If a running task sends another event, the nested
                    // flush only appends it, because the running task is still at the head.
                    // Example: A's listener sends B; the nested call adds B behind A and returns,
                    // and the outer loop removes A and then runs B, keeping send order.
                    val wasEmpty = flushing.isEmpty()
                    flushing.addAll(queued)
                    queued.clear()
                    if (wasEmpty)
                    {
                        while (!flushing.isEmpty())
                        {
                            // The task is removed only after it runs, which keeps the deque
                            // non-empty for the nested-flush check above.
                            flushing.peekFirst().run()
                            flushing.removeFirst()
                        }
                    }
                }
            }
            else ->
            {
                val wrapper = handler as PlayerHandler
                val flushing = taskQueue as ArrayDeque<Runnable>
                verifyCurrentThread()
                val queued = pendingQueue as ArrayDeque<Runnable>
                if (!queued.isEmpty())
                {
                    // Same flow as mode 0, but the handler message uses what 0.
                    if (!wrapper.handler.hasMessages(0))
                    {
                        val holder = MessageHolder()
                        val message = wrapper.handler.obtainMessage(0)
                        holder.message = message
                        wrapper.handler.sendMessageAtFrontOfQueue(message)
                        holder.recycle()
                    }
                    val wasEmpty = flushing.isEmpty()
                    flushing.addAll(queued)
                    queued.clear()
                    if (wasEmpty)
                    {
                        while (!flushing.isEmpty())
                        {
                            flushing.peekFirst().run()
                            flushing.removeFirst()
                        }
                    }
                }
            }
        }
    }

    // Starts only when no tour is running and highlights is non-empty; otherwise the call is
    // ignored. The highlights are copied, so later changes to the caller's list do not affect the
    // tour.
    fun startTour(highlights: List<Highlight>, routeCenter: LatLng, routePoints: List<LatLng>)
    {
        val map = source as GoogleMap
        val items = lock as ArrayList<Highlight>
        if (!released && !highlights.isEmpty())
        {
            released = true
            strictMode = false
            items.clear()
            items.addAll(highlights)
            // With no route points, the camera flies to routeCenter at the default 2000 distance.
            if (routePoints.isEmpty())
            {
                flyToDefault(this, routeCenter)
                return
            }
            try
            {
                // Jumps the camera with the bounds update built from every route point and 100.
                // flyTo then starts from the camera position that results, so the animation begins
                // from the framed view.
                val boundsBuilder = com.google.android.gms.maps.model.j_2()
                for (point in routePoints)
                {
                    boundsBuilder.b(point)
                }
                map.moveCamera(CameraUpdates.forBounds(boundsBuilder.a(), 100))
                val position = map.getCameraPosition()
                val target = position.target
                flyTo(target, null, position)
                return
            }
            catch (e: Exception)
            {
                // Any exception while framing falls back to flying to the first route point.
                if (!routePoints.isEmpty())
                {
                    flyToDefault(this, ListHelpers.firstElement(routePoints))
                    return
                }
                flyToDefault(this, routeCenter)
                return
            }
        }
    }

    // Queues without delivering; the task holds a copy of the listener set, so only listeners
    // present now are reached. An eventFlag of -1 records no flag.
    fun queueEvent(eventFlag: Int, event: ListenerEvent)
    {
        verifyCurrentThread()
        val snapshot = CopyOnWriteArraySet<Any?>(listeners as CopyOnWriteArraySet<Any?>)
        (pendingQueue as ArrayDeque<Any?>).add(DispatchTask(snapshot, eventFlag, event, 0))
    }

    // Player counterpart of queueEvent; kind 9 sends DispatchTask to its player-listener branch.
    fun queuePlayerEvent(eventFlag: Int, event: PlayerListenerEvent)
    {
        verifyCurrentThread()
        val snapshot = CopyOnWriteArraySet<Any?>(listeners as CopyOnWriteArraySet<Any?>)
        (pendingQueue as ArrayDeque<Any?>).add(DispatchTask(snapshot, eventFlag, event, 9))
    }

    // Setting released under lock stops add first. Each holder is then marked released, so tasks
    // still queued skip it. Holders that got an event since their last report receive one
    // iteration-finished call with their flags, and then the set is cleared.
    fun release()
    {
        when (mode)
        {
            0 ->
            {
                verifyCurrentThread()
                synchronized(lock) {
                    released = true
                }
                for (holder in listeners as CopyOnWriteArraySet<ReleaseCallback>)
                {
                    val finishedEvent = iterationFinishedEvent as IterationFinishedEvent
                    holder.released = true
                    if (holder.needsIterationFinishedEvent)
                    {
                        holder.needsIterationFinishedEvent = false
                        finishedEvent.invoke(holder.listener, holder.flags.build())
                    }
                }
                (listeners as CopyOnWriteArraySet<*>).clear()
            }
            else ->
            {
                verifyCurrentThread()
                synchronized(lock) {
                    released = true
                }
                for (holder in listeners as CopyOnWriteArraySet<PlayerListenerHolder>)
                {
                    val finishedEvent = iterationFinishedEvent as PlayerIterationFinishedEvent
                    holder.released = true
                    if (holder.needsIterationFinishedEvent)
                    {
                        holder.needsIterationFinishedEvent = false
                        finishedEvent.invoke(holder.listener, holder.flags.build())
                    }
                }
                (listeners as CopyOnWriteArraySet<*>).clear()
            }
        }
    }

    // Delivers at once unless called from inside a flush; in that case the event runs after the
    // tasks already queued.
    fun sendEvent(eventFlag: Int, event: ListenerEvent)
    {
        queueEvent(eventFlag, event)
        flushEvents()
    }

    fun sendPlayerEvent(eventFlag: Int, event: PlayerListenerEvent)
    {
        queuePlayerEvent(eventFlag, event)
        flushEvents()
    }

    // Tour mode: with a position, animates from it; without one, animates to target at distance
    // (2000 when null) with bearing 0. The timer callback gets 9000L only when the tour was not
    // stopped, and the active callback is told true in both cases.
    fun flyTo(target: LatLng, distance: Float?, position: CameraPosition?)
    {
        if (!strictMode)
        {
            (handler as ValueCallback).invoke(9000L)
        }
        if (position != null)
        {
            (pendingQueue as CameraAnimator).animateFromPosition(target, null, 15.0f, position, TourStepCallback(this, 0))
        }
        else
        {
            (pendingQueue as CameraAnimator).animateTo(target, distance ?: 2000.0f, 15.0f, 0.0f, 2000L, s1_2(25, this, target))
        }
        (taskQueue as ValueCallback).invoke(true)
    }

    // Checks only when strictMode is true: the calling thread must be the thread of the handler's
    // looper, or checkState rejects the call.
    fun verifyCurrentThread()
    {
        when (mode)
        {
            0 ->
            {
                if (strictMode)
                {
                    Checks.checkState(Thread.currentThread() == (handler as HandlerWrapper).handler.looper.thread)
                }
            }
            else ->
            {
                if (strictMode)
                {
                    PlayerChecks.checkState(Thread.currentThread() == (handler as PlayerHandler).handler.looper.thread)
                }
            }
        }
    }

    // Mode 2 with a fresh empty listener set; this mode's constructor always turns thread checking
    // on.
    constructor(looper: Looper, clock: PlayerClock, iterationFinishedEvent: PlayerIterationFinishedEvent) :
        this(CopyOnWriteArraySet<Any?>(), looper, clock, iterationFinishedEvent)

    // Mode 0 with a fresh empty set and thread checking on.
    constructor(looper: Looper, clock: Clock, iterationFinishedEvent: IterationFinishedEvent) :
        this(CopyOnWriteArraySet<Any?>(), looper, clock, iterationFinishedEvent, true)

    constructor(listeners: CopyOnWriteArraySet<*>, looper: Looper, clock: PlayerClock, iterationFinishedEvent: PlayerIterationFinishedEvent)
    {
        this.mode = 2
        this.source = clock
        this.listeners = listeners
        this.iterationFinishedEvent = iterationFinishedEvent
        this.lock = Any()
        this.taskQueue = ArrayDeque<Runnable>()
        this.pendingQueue = ArrayDeque<Runnable>()
        this.handler = clock.createHandler(looper, FlushCallback(1, this))
        this.strictMode = true
    }

    // Mode 0; passing strictMode false turns off the thread check in every listener-mode method.
    constructor(listeners: CopyOnWriteArraySet<*>, looper: Looper, clock: Clock, iterationFinishedEvent: IterationFinishedEvent, strictMode: Boolean)
    {
        this.mode = 0
        this.source = clock
        this.listeners = listeners
        this.iterationFinishedEvent = iterationFinishedEvent
        this.lock = Any()
        this.taskQueue = ArrayDeque<Runnable>()
        this.pendingQueue = ArrayDeque<Runnable>()
        this.handler = clock.createHandler(looper, FlushCallback(0, this))
        this.strictMode = strictMode
    }

    companion object
    {
        // Flies to target at distance 2000 with no start position, so flyTo takes its animateTo
        // path.
        @JvmStatic
        fun flyToDefault(listenerSet: ListenerSet, target: LatLng)
        {
            listenerSet.flyTo(target, 2000.0f, null)
        }
    }
}
