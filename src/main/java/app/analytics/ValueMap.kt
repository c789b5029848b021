/*
 * Holds one untyped value whose concrete type is chosen by the constructor, and each group of
 * methods casts it to the shape it needs. The shapes are: a multimap of string lists (listFor,
 * addValue, set, addAll, getValues, entries); a registry of socket listener queues per event; a
 * one-entry shader cache; a history deque of at most 20 items; a media3 Window used as scratch
 * space; a q1_2 service; an AnnotationSet; or a KotlinType. The player methods also cast this
 * object to SplitListItem and read its timeline. Calling a method whose cast does not match how
 * the instance was built throws at the cast. Subclasses supply the abstract hooks, such as
 * createShader and seekTo, and may override validateValue and onKeyAdded.
 */
package app.analytics

import android.content.Context
import android.graphics.Shader
import app.annotations.AnnotatedElement
import app.annotations.AnnotationSet
import app.collections.ValueStore
import app.common.Checks
import app.screen.SwitchLambda
import app.dispatch3.OnceListener
import io.socket.emitter.Emitter.Listener
import app.events.ParamsHolder
import app.host.HostActivity
import io.ktor.util.CaseInsensitiveMap
import app.paging.ReleaseCallback
import app.paging.ValuesBuilder
import androidx.media3.common.Timeline.Window
import app.analytics.ValuePlayer as PlayerController
import app.player.SplitListItem
import app.player.adDurationUs
import app.player.currentPosition
import app.player.currentTimeline
import app.player.currentWindowIndex
import app.player.nextWindowIndex
import app.player.period
import app.player.playbackInfo
import app.player.previousWindowIndex
import app.player.shuffleEnabled
import app.player.value
import app.player.verifyThread
import app.receivers.TypedReceiver
import app.settings.SettingsHolder
import app.shader.ShaderSource
import app.text.CharTable
import com.google.android.gms.common.util.Clock
import app.util.TimeUtil
import backhandler.HandleHolder
import com.patrykandpatrick.vico.core.common.DrawingContext as ChartDrawingContextWrapper
import com.google.android.gms.measurement.internal.p1_2
import com.google.android.gms.measurement.internal.q1_2
import com.google.android.gms.measurement.internal.v0_2
import com.google.android.gms.measurement.internal.z1_2
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

abstract class ValueMap : ShaderSource, ParamsHolder, z1_2, ValuesBuilder, AnnotatedElement, TypedReceiver,
    PlayerController {
    constructor()

    /**
     * This is the sole state. Every method except isReady and the throwing stubs reads it through
     * a cast, so its runtime type decides which methods can run.
     */
    var value: Any? = null

    /**
     * The kind picks the backing value. 10 gives a case-insensitive map, so names that differ only
     * in case share one list. 13 gives the history deque, 15 the listener registry, and 16 the
     * Window scratch. Any other kind, for example 99, gives a HashMap with capacity 1, the shape
     * that provideShader expects.
     */
    constructor(kind: Int) {
        when (kind) {
            10 -> value = CaseInsensitiveMap<Any>()
            12 -> value = ValueStore()
            13 -> {
                // reads CharTable before the deque is created
                CharTable.CHARS
                // The capacity of 20 matches the limit that addToHistory enforces.
                value = ArrayDeque<Any?>(20)
            }
            15 -> value = ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>>()
            16 -> value = Window()
            else -> value = HashMap<String, Any?>(1)
        }
    }

    /**
     * Always throws, as do U, o0, t0 and v, so this class never supplies these values.
     */
    override fun E(): p1_2 {
        throw NullPointerException()
    }

    /**
     * Validation runs before listFor, so a rejected value creates no empty list and does not
     * trigger onKeyAdded.
     */
    fun addValue(name: String, value: String) {
        validateValue(value)
        listFor(name).add(value)
    }

    /**
     * Each element of stringValues is handed to a SwitchLambda built with kind 2 and this map.
     */
    fun addAllTo(stringValues: ReleaseCallback) {
        stringValues.forEach(SwitchLambda(2, this))
    }

    /**
     * Validation runs first, so the old values survive a rejected value. The list is cleared and
     * refilled in place rather than replaced.
     */
    override fun set(name: String, value: String) {
        validateValue(value)
        val list = listFor(name)
        list.clear()
        list.add(value)
    }

    /**
     * Builds the shader cache key from the four bounds. For example, (0f, 0f, 10f, 5f) gives
     * "0.0,0.0,10.0,5.0".
     */
    fun keyOf(f1: Float, f2: Float, f3: Float, f4: Float): String {
        return "$f1,$f2,$f3,$f4"
    }

    /**
     * Does nothing when no queue exists for the event and returns this so calls can be chained.
     */
    fun notifyListeners(event: String, vararg args: Any?): ValueMap {
        (value as java.util.concurrent.ConcurrentHashMap<String, java.util.concurrent.ConcurrentLinkedQueue<Listener>>)[event]?.let {
                // ConcurrentLinkedQueue iteration is weakly consistent, so a listener added or
                // removed while this loop runs does not cause ConcurrentModificationException.
                for (listener in it) {
                    listener.call(*args)
                }
            }
        return this
    }

    /**
     * Returns the stored list itself, creating and storing an empty one for a new name. onKeyAdded
     * runs before the new list is inserted.
     */
    fun listFor(name: String): MutableList<String> {
        @Suppress("UNCHECKED_CAST")
        return (value as MutableMap<String, MutableList<String>>).let { map ->
            map[name] ?: ArrayList<String>().also {
                onKeyAdded(name)
                map[name] = it
            }
        }
    }

    /**
     * Null when the name is absent or its list is empty.
     */
    fun getFirst(name: String): String? {
        return getValues(name)?.firstOrNull()
    }

    /**
     * Keeps only the shader for the most recent bounds. Calling with (0,0,10,5) and then
     * (0,0,10,6) creates two shaders, and the second call evicts the first.
     */
    override fun provideShader(
        context: ChartDrawingContextWrapper,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): Shader {
        val key = keyOf(x1, y1, x2, y2)
        @Suppress("UNCHECKED_CAST")
        val shaders = value as HashMap<String, Shader>
        val shader = shaders[key]
        if (shader != null) return shader
        val created = createShader(context, x1, y1, x2, y2)
        // Clearing before storing keeps the cache at exactly one entry.
        shaders.clear()
        shaders[key] = created
        return created
    }

    /**
     * Checks the player thread first, then reports whether command i is among the player's
     * available commands.
     */
    fun isSelected(i: Int): Boolean {
        val player = this as SplitListItem
        player.verifyThread()
        return player.availableCommands.contains(i)
    }

    /**
     * Fills the Window stored in value with the current window and returns its isDynamic flag.
     * Returns false on an empty timeline.
     */
    fun hasNextItem(): Boolean {
        val player = this as SplitListItem
        val timeline = player.currentTimeline()
        return if (timeline.isEmpty()) false else timeline.getWindow(player.currentWindowIndex(), value as Window, 0L).isDynamic
    }

    /**
     * Same lookup as hasNextItem, but returns the window's isLive() result.
     */
    fun hasPreviousItem(): Boolean {
        val player = this as SplitListItem
        val timeline = player.currentTimeline()
        return if (timeline.isEmpty()) false else timeline.getWindow(player.currentWindowIndex(), value as Window, 0L).isLive()
    }

    /**
     * Same lookup, but returns the window's isSeekable flag.
     */
    fun isWindowLive(): Boolean {
        val player = this as SplitListItem
        val timeline = player.currentTimeline()
        return if (timeline.isEmpty()) false else timeline.getWindow(player.currentWindowIndex(), value as Window, 0L).isSeekable
    }

    override fun U(): Clock {
        throw NullPointerException()
    }

    /**
     * Removes only the first match and then stops. A OnceListener whose inner listener equals the
     * argument also matches, so a listener added with addOneShotListener can be removed using the
     * original reference. An emptied queue stays in the map.
     */
    fun removeListener(event: String, listener: Listener) {
        (value as java.util.concurrent.ConcurrentHashMap<String, java.util.concurrent.ConcurrentLinkedQueue<Listener>>)[event]?.let { queue ->
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                val registered = iterator.next()
                if (listener == registered || (registered is OnceListener && listener == registered.listener)) {
                    iterator.remove()
                    return
                }
            }
        }
    }

    /**
     * Once 20 holders are queued, further holders are dropped without notice. ArrayDeque rejects
     * null, so a null holder throws.
     */
    fun addToHistory(holder: HandleHolder) {
        @Suppress("UNCHECKED_CAST")
        val deque = value as ArrayDeque<HandleHolder>
        if (deque.size < 20) {
            deque.offer(holder)
        }
    }

    /**
     * The first listener for an event creates that event's queue.
     */
    fun addListener(event: String, listener: Listener) {
        @Suppress("UNCHECKED_CAST")
        val listeners =
            value as java.util.concurrent.ConcurrentHashMap<String, java.util.concurrent.ConcurrentLinkedQueue<Listener>>
        var queue = listeners[event]
        if (queue == null) {
            queue = ConcurrentLinkedQueue<Listener>()
            // If two threads both see no queue, putIfAbsent lets only one queue win, and the
            // losing thread adds to the winner's queue so no listener is lost.
            val existing = listeners.putIfAbsent(event, queue)
            if (existing != null) {
                queue = existing
            }
        }
        queue.add(listener)
    }

    /**
     * Stores a OnceListener built from this map, the event and the listener, in place of the
     * listener itself.
     */
    fun addOneShotListener(event: String, listener: Listener) {
        addListener(event, OnceListener(this, event, listener))
    }

    /**
     * Skipped on an empty timeline or while an ad plays. The neighbour window comes from
     * nextWindowIndex.
     */
    fun seekToPrevious() {
        val player = this as SplitListItem
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.currentTimeline()
            val index: Int
            if (timeline.isEmpty()) {
                index = -1
            } else {
                val current = player.currentWindowIndex()
                player.verifyThread()
                val repeatMode = player.repeatMode
                // repeat mode 1 is looked up as mode 0
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.verifyThread()
                // Repeat-one would make media3 return the current window, so the lookup runs as
                // repeat-off to reach a different window.
                index = timeline.nextWindowIndex(current, mode, player.shuffleEnabled)
            }
            // If a neighbour exists, seeks to its default position, passing true only when the
            // neighbour is the current window. Otherwise it seeks to the current window's default
            // position, but only when that window reports both isLive() and isDynamic.
            if (index != -1) {
                val currentTimeline = player.currentTimeline()
                val target: Int
                if (currentTimeline.isEmpty()) {
                    target = -1
                } else {
                    val current = player.currentWindowIndex()
                    player.verifyThread()
                    val repeatMode = player.repeatMode
                    val mode = if (repeatMode == 1) 0 else repeatMode
                    player.verifyThread()
                    target = currentTimeline.nextWindowIndex(current, mode, player.shuffleEnabled)
                }
                if (target != -1) {
                    if (target == player.currentWindowIndex()) {
                        // -9223372036854775807L is Long.MIN_VALUE + 1, media3's unset-time value,
                        // which asks seekTo for the window's default position.
                        seekTo(player.currentWindowIndex(), -9223372036854775807L, true)
                        return
                    }
                    seekTo(target, -9223372036854775807L, false)
                    return
                }
            } else if (hasPreviousItem() && hasNextItem()) {
                seekTo(player.currentWindowIndex(), -9223372036854775807L, false)
            }
        }
    }

    /**
     * Seeks within the current window to currentPosition + offset, clamped to [0, duration]. For
     * example, position 5000 with offset 10000 and duration 12000 gives 12000, and offset -8000
     * gives 0.
     */
    fun seekToPosition(index: Int, offset: Long) {
        val player = this as SplitListItem
        val position = player.currentPosition() + offset
        val duration: Long
        player.verifyThread()
        // While an ad plays, the upper bound is the playing ad's duration, found through the
        // period named by the playback info's period uid. Otherwise it is the current window's
        // duration.
        if (player.isPlayingAd()) {
            val playbackInfo = player.playbackInfo
            val periodId = playbackInfo.periodId
            val period = player.period
            playbackInfo.timeline.getPeriodByUid(periodId.periodUid, period)
            duration = period.adDurationUs(periodId.adGroupIndex, periodId.adIndexInGroup)
                .let(TimeUtil::usToMs)
        } else {
            val timeline = player.currentTimeline()
            // With no duration known, only the lower bound of 0 applies.
            if (timeline.isEmpty()) duration = -9223372036854775807L else {
                duration = TimeUtil.usToMs(timeline.getWindow(player.currentWindowIndex(), player.value as Window, 0L).durationUs)
            }
        }
        // The unset value skips the upper clamp, so an unknown duration never pulls the target
        // down to it.
        val max = maxOf(
            if (duration != -9223372036854775807L) minOf(position, duration) else position, 0L)
        seekTo(player.currentWindowIndex(), max, false)
    }

    /**
     * Skipped on an empty timeline or during an ad. The neighbour comes from previousWindowIndex,
     * computed as in seekToPrevious.
     */
    fun seekToNext() {
        val player = this as SplitListItem
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {

            val timeline = player.currentTimeline()
            val index: Int
            if (timeline.isEmpty()) {
                index = -1
            } else {
                val current = player.currentWindowIndex()
                player.verifyThread()
                val repeatMode = player.repeatMode
                val mode = if (repeatMode == 1) 0 else repeatMode
                player.verifyThread()
                index = timeline.previousWindowIndex(current, mode, player.shuffleEnabled)
            }
            val hasPrevious = if (index != -1) 1 else 0
            // When the current window reports isLive() but is not seekable, it can only jump to
            // the neighbour, and does nothing if there is none.
            if (hasPreviousItem() && !isWindowLive()) {
                if (hasPrevious != 0) {
                    val currentTimeline = player.currentTimeline()
                    val target: Int
                    if (currentTimeline.isEmpty()) {
                        target = -1
                    } else {
                        val current = player.currentWindowIndex()
                        player.verifyThread()
                        val repeatMode = player.repeatMode
                        val mode = if (repeatMode == 1) 0 else repeatMode
                        player.verifyThread()
                        target = currentTimeline.previousWindowIndex(current, mode, player.shuffleEnabled)
                    }
                    if (target != -1) {
                        if (target == player.currentWindowIndex()) {
                            seekTo(player.currentWindowIndex(), -9223372036854775807L, true)
                        } else {
                            seekTo(target, -9223372036854775807L, false)
                        }
                    }
                }
            } else {
                if (hasPrevious != 0) {
                    val position = player.currentPosition()
                    player.verifyThread()
                    // With a neighbour and a position of at most 3000, it moves to the neighbour.
                    // For example, 2500 moves there, while 4000 falls through and restarts the
                    // current window.
                    if (position <= 3000L) {
                        val currentTimeline = player.currentTimeline()
                        val target: Int
                        if (currentTimeline.isEmpty()) {
                            target = -1
                        } else {
                            val current = player.currentWindowIndex()
                            player.verifyThread()
                            val repeatMode = player.repeatMode
                            val mode = if (repeatMode == 1) 0 else repeatMode
                            player.verifyThread()
                            target = currentTimeline.previousWindowIndex(current, mode, player.shuffleEnabled)
                        }
                        if (target != -1) {
                            if (target == player.currentWindowIndex()) {
                                seekTo(player.currentWindowIndex(), -9223372036854775807L, true)
                            } else {
                                seekTo(target, -9223372036854775807L, false)
                            }
                        }
                        return
                    }
                }
                // Reached when there is no neighbour or the position is past 3000. Seeks to 0 in
                // the current window.
                seekTo(player.currentWindowIndex(), 0L, false)
            }
        }
    }

    abstract fun applyConfig(activity: HostActivity)

    /**
     * Hook called by listFor once for each newly created name, before the list is stored.
     */
    open fun onKeyAdded(name: String) {
    }

    /**
     * Like contains, isEmpty and names, this requires a map-shaped value. With kind 10, names
     * match without regard to case.
     */
    override fun clear() {
        (value as MutableMap<*, *>).clear()
    }

    override fun contains(name: String): Boolean {
        return (value as Map<*, *>).containsKey(name)
    }

    /**
     * The default accepts everything. addValue, set and addAll call it, and an override can reject
     * a value by throwing.
     */
    open fun validateValue(value: String) {
    }

    /**
     * Requires value to be the q1_2 given to that constructor. Its g field goes to q1_2.h first,
     * and only then is e1 called on it.
     */
    fun release() {
        val service = (this.value as q1_2).g
        q1_2.h(service)
        service.e1()
    }

    /**
     * A null value makes throwAnnotationsError(1) raise IllegalStateException.
     */
    override val annotations: AnnotationSet
        get() {
            val annotations = value as AnnotationSet?
            if (annotations == null) {
                throwAnnotationsError(1)
                // Never reached, because the helper always throws.
                throw NullPointerException()
            }
            return annotations
        }

    /**
     * An unchecked cast of the backing map, so it is the live map and not a copy.
     */
    override val params: Map<String, Any?>
        get() = value as Map<String, Any?>

    /**
     * A null value makes throwTypeError(1) raise IllegalStateException.
     */
    override val type: KotlinType
        get() {
            val type = value as KotlinType?
            if (type == null) {
                throwTypeError(1)
                throw NullPointerException()
            }
            return type
        }

    /**
     * A read-only view over the live entry set, so later map changes show through. The lists
     * inside the entries are not wrapped and can still be changed.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        @Suppress("UNCHECKED_CAST")
        val set = (value as Map<String, List<String>>).entries
        return Collections.unmodifiableSet(set)
    }

    override fun isEmpty(): Boolean {
        return (value as Map<*, *>).isEmpty()
    }

    /**
     * listFor runs before validation, so the name is created even if a value is rejected. Because
     * every value is checked first, a rejection adds none of them.
     */
    override fun addAll(name: String, values: Iterable<String>) {
        val list = listFor(name)
        for (value in values) {
            validateValue(value)
        }
        list.addAll(values)
    }

    /**
     * The live key set of the backing map, not a copy.
     */
    override fun names(): Set<String> {
        @Suppress("UNCHECKED_CAST")
        return (value as Map<String, Any?>).keys
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun o0(): Context {
        throw NullPointerException()
    }

    /**
     * Null for an unknown name. Otherwise it is the stored list itself, so later additions show
     * through.
     */
    override fun getValues(name: String): List<String>? {
        @Suppress("UNCHECKED_CAST")
        return (value as Map<String, List<String>?>)[name]
    }

    override fun t0(): SettingsHolder {
        throw NullPointerException()
    }

    override fun v(): v0_2 {
        throw NullPointerException()
    }

    constructor(service: q1_2) {
        Checks.checkNotNull(service)
        value = service
    }

    /**
     * Stores any object as-is, null included.
     */
    constructor(x: Any?) {
        value = x
    }

    /**
     * Null raises IllegalArgumentException naming the parameter "annotations".
     */
    constructor(annotations: AnnotationSet?) {
        if (annotations == null) {
            throwAnnotationsError(0)
            throw NullPointerException()
        }
        value = annotations
    }

    /**
     * Null raises IllegalArgumentException naming the parameter "receiverType".
     */
    constructor(type: KotlinType?) {
        if (type == null) {
            throwTypeError(0)
            throw NullPointerException()
        }
        value = type
    }

    abstract fun readString(): String

    abstract fun openStream(): InputStream

    @Throws(IOException::class)
    abstract fun readLength(): Long

    @Throws(IOException::class)
    abstract fun readBytes(count: Int, position: Long): ByteArray

    /**
     * Called by provideShader only on a cache miss. The shader it returns is cached under the
     * bounds' key.
     */
    abstract fun createShader(
        context: ChartDrawingContextWrapper,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): Shader

    /**
     * The seek methods pass the unset time for a default position and set the flag to true only
     * when the target is the current window.
     */
    abstract fun seekTo(index: Int, positionMs: Long, isRepeatingCurrentItem: Boolean)

    companion object {
        // Always throws. For i == 1 it throws IllegalStateException saying
        // AnnotatedImpl.getAnnotations returned null. For any other i it throws
        // IllegalArgumentException saying the 'annotations' argument of AnnotatedImpl.<init> was
        // null.
        @JvmStatic
        fun throwAnnotationsError(i: Int) {
            val format = if (i != 1) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (i != 1) 3 else 2)
            if (i != 1) {
                args[0] = "annotations"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            }
            if (i != 1) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            } else {
                args[1] = "getAnnotations"
            }
            if (i != 1) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (i != 1) IllegalArgumentException(message) else IllegalStateException(message)
        }

        // Always throws. For i == 1 or 2 it throws IllegalStateException naming getType or
        // getOriginal respectively. For any other i it throws IllegalArgumentException about the
        // 'receiverType' argument of AbstractReceiverValue.<init>.
        @JvmStatic
        fun throwTypeError(i: Int) {
            val format = if (i != 1 && i != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (i != 1 && i != 2) 3 else 2)
            if (i != 1 && i != 2) {
                args[0] = "receiverType"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            if (i != 1) {
                if (i != 2) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                } else {
                    args[1] = "getOriginal"
                }
            } else {
                args[1] = "getType"
            }
            if (i != 1 && i != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (i != 1 && i != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
