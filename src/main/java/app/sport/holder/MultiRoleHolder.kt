/*
 * Keeps three untyped slots plus an integer kind, and each constructor fills those slots for one
 * role: a MediaCodec adapter, a stream extractor wrapper, paging load-state holders, a stored user
 * session, a map text bubble, an object pool, a GPS timing-loop finder, a connection stream pair,
 * a per-thread value, and others. Every method casts the slots to the types its role stored, so it
 * only works on an instance built by the matching constructor. On any other instance it fails with
 * a cast error or reads unrelated data. Some roles need a call order: init must run before
 * consume, and initExtractor picks its extractor once and reuses it. onSuccess and onFailure
 * branch on kind: 8 means camera provider state, and any other kind means capture-request cleanup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sport.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.impl.utils.InterruptedRuntimeException
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.paging.LoadType
import app.util.SharedUtils
import appcontext.ContextUtils
import auth.AuthPlugin
import auth.SessionJson
import bubble.BubbleBackground
import camera.CameraProviderState
import capture.CaptureController
import capture.CaptureRequestItem
import checks.StateChecks
import io.ktor.client.HttpClientConfig
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import codec.FrameRenderedRelay
import collections.CollectionJoiner
import com.google.android.datatransport.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.common.collect.g0_2
import com.google.common.collect.k0_2
import com.google.common.collect.s_2
import com.google.maps.android.ui.RotationLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import contexts.ContextHolder
import coroutines.Coroutines
import coroutines.Dispatcher
import androidx.media3.decoder.CryptoInfo
import androidx.media3.common.DataReader
import descriptors.ClassifierInfo
import extract.DefaultExtractorInput
import extract.StreamExtractor
import extract.StreamExtractorFactory
import javax.inject.Provider
import flows.Flows
import flows.ReadonlyStateFlowView
import flows.StateFlowCell
import format.TrackFormat
import format.TrackFormatBuilder
import functions.ExtractorNameFunction
import futures.ImmediateFutures
import androidx.camera.core.impl.utils.futures.FutureCallback
import geo.LocationConversions
import helpers.PlatformHelpers
import helpers.SerializerHelpers
import holders.Holder
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import indexing.IndexOwner
import io.github.jan.supabase.logging.LogLevel
import keys.ByteArrayKey
import kotlin.coroutines.coroutineContext
import kotlin.reflect.jvm.internal.impl.load.kotlin.f_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import androidx.paging.LoadState
import loadstate.CombinedPageStates
import loadstate.ErrorState
import loadstate.LoadingState
import loadstate.NotLoadingState
import loadstate.PageLoadStates
import loadstate.PageStateCollection
import logs.Silicon
import media.ByteCursor
import media.DeviceInfo
import media.MediaChecks
import media.TimestampCorrector
import memo.CacheStorage
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.gps_tracking.LastGpsPassing
import androidx.media3.extractor.ExtractorOutput
import pool.Pool
import pool.SimplePool
import pools.InstanceFactory
import pools.Poolable
import pools.Resetter
import com.russhwolf.settings.Settings
import providers.ProviderDefaults
import qualifiers.KeyQualifier
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.OnFrameRenderedListener
import runnables.LatchRunnable
import androidx.collection.MutableScatterMap
import scheduling.EventStore
import scheduling.SchedulerConfig
import scheduling.UploadScheduler
import scopes.ResolutionScope
import androidx.media3.extractor.ts.SectionPayloadReader
import kotlinx.serialization.json.Json
import io.github.jan.supabase.auth.user.UserSession
import settings.SettingsStores
import snapshot.MainThread
import snapshot.ThreadIds
import snapshot.ThreadMap
import storage.SettingsStore
import stream.DuplexStream
import stream.StreamSink
import stream.StreamSource
import tasks.ProviderTask
import text.FormatOptions
import text.ListJoiner
import tracking.TimelineFinder
import track.SampleOutput
import track.TrackProvider
import transport.StreamCall
import transportctx.BackendContext
import connection.ConnectionState
import java.io.EOFException
import java.nio.ByteBuffer
import java.time.ZonedDateTime
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * After construction, kind is read only by onSuccess and onFailure. Every other method finds its
 * role from the slot types it casts to, not from kind.
 */
class MultiRoleHolder : DuplexStream, Pool, Provider<Any>, FutureCallback<Any?>, SectionPayloadReader, TimelineFinder, MediaCodecAdapter, Holder {
    /**
     * Role tag set once. Several constructors hard-code it (0, 3, 4, 7, 9, 15, 20, 22, 27, 28),
     * while the others take it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * First slot, usually the role's main object: the MediaCodec, the bubble container, the
     * refresh load state, the session key, the sport or the pool's factory.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Examples: the source stream for kind 0, the chosen extractor for kind 15, the
     * route for kind 20, and the input buffer array for kind 22 below SDK 21.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Examples: the connection for kind 0, the current extractor input for kind 15,
     * the timing loops for kind 20, the main thread's value for the per-thread layout, and the
     * track output after init.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null. marker is not read and only separates this signature from
     * constructor(kind).
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Same result as the overload below, with the arguments taken in the order third, first,
     * second.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        tertiary = third
        primary = first
        secondary = second
    }

    /**
     * marker is not read; first, second and third go to primary, secondary and tertiary.
     */
    constructor(first: Any?, marker: Boolean, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Timing-loop finder. findTimeline reads the sport, the ordered route points and the timing
     * loops from these slots.
     */
    constructor(sport: Sport, route: List<LatLng>, timelines: List<TimingLoop>) {
        this.kind = 20
        primary = sport
        secondary = route
        tertiary = timelines
    }

    constructor(source: f_2, storage: CacheStorage) {
        this.kind = 28
        primary = source
        secondary = storage
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    constructor(logger: q_2, scope: ResolutionScope, qualifier: KeyQualifier?) {
        this.kind = 9
        primary = logger
        secondary = scope
        tertiary = qualifier
    }

    /**
     * Builds the slot layout for kinds 23, 24 and 25. Any other kind gets the per-thread value
     * layout that currentValue and setCurrentValue rely on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                // Kind 23 layout for updateStates: the lock guards the PageStateCollection in
                // tertiary, and the flow in secondary receives each new snapshot.
                primary = ReentrantLock()
                secondary = Flows.mutableStateFlow(PageLoadStates.IDLE)
                tertiary = PageStateCollection()
            }

            24 -> {
                // Kind 24 layout for updateCombined: listeners sit in primary, the combined-state
                // flow in secondary, and a read-only view of that same flow in tertiary.
                primary = CopyOnWriteArrayList<Any>()
                val flow = Flows.mutableStateFlow(null)
                secondary = flow
                tertiary = ReadonlyStateFlowView(flow)
            }

            25 -> {
                // Kind 25 starts every direction at INCOMPLETE. getState, setState, setStates and
                // toLoadStates then read and write these slots.
                val incomplete = NotLoadingState.INCOMPLETE
                primary = incomplete
                secondary = incomplete
                tertiary = incomplete
            }

            else -> {
                // setCurrentValue replaces this map through the reference when a new thread first
                // stores a value. The plain object in secondary is the lock for those writes.
                primary = AtomicReference<Any>(ThreadIds.EMPTY_MAP)
                secondary = Any()
            }
        }
    }

    /**
     * name is the first stored value for kind 14, the settings key for kind 18, and the sample
     * MIME type for any other kind.
     */
    constructor(name: String, kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                val options = FormatOptions(2)
                val providers = ProviderDefaults.providers
                primary = name
                secondary = options
                tertiary = providers
            }

            18 -> {
                val settings: Settings
                try {
                    // Any failure to create the platform default settings stops construction with
                    // IllegalStateException.
                    settings = PlatformHelpers.createDefaultSettings()
                } catch (e: Exception) {
                    throw IllegalStateException("Failed to create default settings for SettingsSessionManager. You might have to provide a custom settings instance or a custom session manager. Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving")
                }
                val json = SessionJson.json
                primary = name
                secondary = json
                // Move a session stored under the legacy "session" key to the custom key.
                if (name != "session") {
                    // Example: with name "auth" and a value stored only under "session", the value
                    // is copied to "auth" and "session" is removed. If "auth" already has a value,
                    // the legacy entry is left alone.
                    val legacy = settings.getString("session")
                    val current = settings.getString(name)
                    if (legacy != null && current == null) {
                        settings.putString(name, legacy)
                        settings.remove("session")
                    }
                }
                // The store wraps the settings after the migration, so loadSession reads the moved
                // value under the custom key.
                tertiary = SettingsStores.create(settings)
            }

            else -> {
                // Any other kind becomes a format holder with only the MIME type set. init sends
                // it to the track output, and consume replaces it when the subsample offset
                // changes.
                val builder = TrackFormatBuilder()
                builder.setSampleMimeType(name)
                primary = builder.build()
            }
        }
    }

    /**
     * initExtractor later fills secondary with the chosen extractor and tertiary with the current
     * input.
     */
    constructor(factory: StreamExtractorFactory) {
        this.kind = 15
        primary = factory
    }

    constructor(context: Context) {
        this.kind = 4
        val background = BubbleBackground(context)
        val container = LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null) as ViewGroup
        primary = container
        // The first child of the inflated container is cast to RotationLayout. setContentView
        // later replaces that layout's children.
        val rotationLayout = container.getChildAt(0) as RotationLayout
        secondary = rotationLayout
        // tertiary stays null when no TextView carries that id, and then the text appearance call
        // below is skipped.
        tertiary = rotationLayout.findViewById<View>(R.id.amu_text) as TextView?
        background.color = -1
        // setBackground also copies the drawable's padding onto the container.
        setBackground(background)
        val textView = tertiary as TextView?
        textView?.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark)
    }

    constructor(classifierDescriptor: ClassifierInfo, arguments: List<*>, outer: MultiRoleHolder?) {
        this.kind = 7
        primary = classifierDescriptor
        secondary = arguments
        // tertiary links to another holder of this class, or null.
        tertiary = outer
    }

    /**
     * Below SDK 21, the buffer arrays are fetched once here and indexed by getInputBuffer and
     * getOutputBuffer. Newer SDKs leave these slots null and ask the codec per index.
     */
    constructor(codec: MediaCodec) {
        this.kind = 22
        primary = codec
        if (DeviceInfo.SDK_INT < 21) {
            secondary = codec.inputBuffers
            tertiary = codec.outputBuffers
        }
    }

    constructor(type: Class<*>) {
        this.kind = 27
        // lookup reads this map in primary; tertiary keeps the class passed in.
        primary = ConcurrentHashMap<Any, Any>()
        tertiary = type
    }

    constructor(connection: ConnectionState) {
        this.kind = 0
        tertiary = connection
        // sink() and source() return these wrappers around the call's stream, and cancel() reaches
        // the call through tertiary.
        primary = ConnectionSink(connection, (connection.call as StreamCall).stream().sink(), -1L)
        secondary = ConnectionSource(connection, (connection.call as StreamCall).stream().source(), -1L)
    }

    constructor(owner: IndexOwner) {
        this.kind = 3
        secondary = ArrayList<Any?>()
        tertiary = HashMap<String, Any?>()
        // addIndex writes to the name map in tertiary.
        primary = owner
    }

    /**
     * REFRESH, PREPEND and APPEND map to primary, secondary and tertiary, the same mapping
     * setState and setStates use. Slots that do not hold a LoadState fail the cast.
     */
    fun getState(loadType: LoadType): LoadState {
        return when (loadType) {
            LoadType.REFRESH -> primary as LoadState
            LoadType.APPEND -> tertiary as LoadState
            LoadType.PREPEND -> secondary as LoadState
        }
    }

    /**
     * The main thread's value lives directly in tertiary, with no map lookup. Other threads look
     * up their own entry, and a thread that never called setCurrentValue gets null.
     */
    fun currentValue(): Any? {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThread.ID) {
            return tertiary
        }
        // Reads without taking the lock in secondary, using whichever map the AtomicReference
        // currently holds.
        val map = (primary as AtomicReference<*>).get() as ThreadMap
        val index = map.indexOf(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Returns -1 until initExtractor has stored an input; after that it returns the position the
     * input reports.
     */
    fun inputPosition(): Long {
        val input = tertiary as DefaultExtractorInput?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    /**
     * Bytes with no entry return the shared immutable empty list instead of null.
     */
    fun lookup(bytes: ByteArray): List<*> {
        val list = (primary as ConcurrentHashMap<*, *>)[ByteArrayKey(bytes)] as List<*>?
        if (list != null) {
            return list
        }
        return Collections.EMPTY_LIST
    }

    /**
     * Every call creates a fresh input, but the extractor is chosen only on the first call. Later
     * calls just swap the input and return, so init(output) runs once.
     */
    fun initExtractor(reader: DataReader, uri: Uri, headers: Map<*, *>, position: Long, length: Long, output: ExtractorOutput) {
        val input = DefaultExtractorInput(reader, position, length)
        tertiary = input
        if (secondary as StreamExtractor? != null) {
            return
        }
        val extractors = (primary as StreamExtractorFactory).createExtractors(uri, headers)
        val count = extractors.size
        val emptyList = k0_2.b
        s_2.c(count, "expectedSize")
        val sniffDetails = g0_2<Any>(count)
        // With exactly one extractor, no sniffing is done. With several, each is sniffed in order
        // and the first that recognises the input wins; zero extractors end in the exception
        // below.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        secondary = extractor
                        break
                    }
                    // Only extractors that cleanly declined add failure details; one that hit the
                    // end of input adds none.
                    sniffDetails.d(extractor.sniffFailureDetails())
                } catch (e: EOFException) {
                    // The input ended while sniffing; try the next extractor.
                } finally {
                    // Either an extractor was chosen, or sniffing left the read position at the
                    // start offset because sniffing may only peek. The peek position is then
                    // rewound for the next extractor.
                    StateChecks.checkState(secondary as StreamExtractor? != null || input.position == position)
                    input.resetPeekPosition()
                }
            }
            // Example: two extractors that both decline produce a message listing both names,
            // joined by ", ".
            if (secondary as StreamExtractor? == null) {
                val joiner = ListJoiner(", ", 5)
                val names = s_2.t(k0_2.z(extractors), ExtractorNameFunction(11)).iterator()
                val builder = StringBuilder()
                joiner.appendTo(builder, names)
                val message = "None of the available extractors (" + builder.toString() + ") could read the stream."
                val details = sniffDetails.h()
                val exception = UnrecognizedInputFormatException(message, null, false, 1)
                k0_2.y(details)
                throw exception
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as StreamExtractor).init(output)
    }

    /**
     * Reads the raw JSON on the store's dispatcher and decodes it on the caller's context. A
     * missing key and a decoding failure both return null.
     */
    suspend fun loadSession(): UserSession? {
        val store = tertiary as SettingsStore
        val key = primary as String
        val stored = Coroutines.withContext(store.dispatcher as Dispatcher) { store.getString(key) }
        if (stored != null) {
            try {
                val json = secondary as Json
                return json.decodeFromString(SerializerHelpers.nullable(UserSession.serializer()), stored)
            } catch (e: Exception) {
                // If the coroutine was cancelled, cancellation is rethrown here rather than being
                // logged as a failed load.
                Coroutines.ensureActive(coroutineContext)
                val logger = AuthPlugin.logger
                val level = LogLevel.ERROR
                // A logger with no level counts as INFO, so an ERROR is logged unless the
                // configured minimum ranks above ERROR.
                val minLevel = logger.level ?: LogLevel.INFO
                if (level >= minLevel) {
                    logger.log(level, e, "Failed to load session")
                }
                return null
            }
        }
        return null
    }

    /**
     * Measures and lays out the bubble at its natural size so the bitmap gets real dimensions. The
     * bitmap is cleared to transparent first, so only the drawn bubble shows.
     */
    fun renderBitmap(): Bitmap {
        // 0 is MeasureSpec.UNSPECIFIED, so the bubble takes its natural size.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val container = primary as ViewGroup
        container.measure(measureSpec, measureSpec)
        val measuredWidth = container.measuredWidth
        val measuredHeight = container.measuredHeight
        container.layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0)
        container.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Encodes on the calling coroutine, then writes on the store's dispatcher under the same key
     * loadSession reads.
     */
    suspend fun saveSession(session: UserSession) {
        val store = tertiary as SettingsStore
        val key = primary as String
        val json = secondary as Json
        val encoded = json.encodeToString(UserSession.serializer(), session)
        Coroutines.withContext(store.dispatcher) { store.putString(key, encoded) }
    }

    /**
     * Mirrors getState: PREPEND writes secondary and APPEND writes tertiary.
     */
    fun setState(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> primary = state
            LoadType.APPEND -> tertiary = state
            LoadType.PREPEND -> secondary = state
        }
    }

    /**
     * The main thread writes tertiary without locking. Other threads update under the lock in
     * secondary, so two threads adding entries cannot both copy the same map and lose one entry.
     */
    fun setCurrentValue(value: Any?) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThread.ID) {
            tertiary = value
            return
        }
        synchronized(secondary!!) {
            val reference = primary as AtomicReference<Any>
            val map = reference.get() as ThreadMap
            val index = map.indexOf(threadId)
            if (index >= 0) {
                // An existing entry is overwritten in place in the current map's values array; no
                // new map is made.
                map.values[index] = value
                return
            }
            // newWith returns a map with the extra entry. Publishing it through the reference lets
            // currentValue see it without locking.
            reference.set(map.newWith(threadId, value))
        }
    }

    /**
     * Copies a whole snapshot into the three slots in the same layout getState reads.
     */
    fun setStates(states: PageLoadStates) {
        primary = states.refresh
        tertiary = states.append
        secondary = states.prepend
    }

    /**
     * Merges new source and remote states with the previous combined value through combine, on the
     * kind 24 layout.
     */
    fun set(sourceLoadStates: PageLoadStates, remoteLoadStates: PageLoadStates?) {
        updateCombined { current -> combine(this, current, sourceLoadStates, remoteLoadStates) }
    }

    /**
     * build() fails later if this was never called; a null name is rejected at once instead.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * The drawable's padding keeps the content inside the bubble outline. Passing null also resets
     * the padding to zero.
     */
    fun setBackground(background: BubbleBackground?) {
        val container: View = primary as ViewGroup
        container.setBackgroundDrawable(background)
        if (background != null) {
            val rect = Rect()
            background.getPadding(rect)
            container.setPadding(rect.left, rect.top, rect.right, rect.bottom)
            return
        }
        container.setPadding(0, 0, 0, 0)
    }

    /**
     * Replaces the bubble content. tertiary is refreshed so later text calls reach the new
     * layout's text view, or none if it has no view with that id.
     */
    fun setContentView(group: ViewGroup) {
        val rotationLayout = secondary as RotationLayout
        rotationLayout.removeAllViews()
        rotationLayout.addView(group)
        val view = rotationLayout.findViewById<View>(R.id.amu_text)
        tertiary = if (view is TextView) view else null
    }

    // The bubble calls under the names app.map.MarkerFactory uses for them.
    fun setBubbleBackground(background: BubbleBackground?) = setBackground(background)

    /**
     * Same as setContentView; a view that is not a ViewGroup fails the cast.
     */
    fun attachBubbleView(view: View) = setContentView(view as ViewGroup)

    /**
     * Same as renderBitmap.
     */
    fun captureViewBitmap(): Bitmap = renderBitmap()

    fun toLoadStates(): PageLoadStates {
        // Slots are passed in primary, secondary, tertiary order, which is refresh, prepend,
        // append under the mapping getState uses.
        return PageLoadStates(primary as LoadState, secondary as LoadState, tertiary as LoadState)
    }

    /**
     * Removes one callback from the list registered under the key. The list is put back only if
     * callbacks remain, so an empty list is never left in the registry.
     */
    fun unregister() {
        val registry = primary as MutableScatterMap<Any, Any>
        val key = secondary as String
        val list = registry.remove(key) as MutableList<Any?>?
        list?.remove(tertiary as () -> Any?)
        if (list != null && !list.isEmpty()) {
            registry.set(key, list)
        }
    }

    /**
     * Runs block and publishes the new snapshot under the same lock, so snapshots from overlapping
     * updates cannot reach the flow out of order. If block throws, the lock is still released and
     * nothing is published.
     */
    fun updateStates(block: (PageStateCollection) -> Any?): Any? {
        val collection = tertiary as PageStateCollection
        val lock = primary as ReentrantLock
        val result: Any?
        try {
            lock.lock()
            result = block(collection)
            val flow = secondary as StateFlowCell
            val refresh = collection.get(LoadType.REFRESH)
            val append = collection.get(LoadType.APPEND)
            val prepend = collection.get(LoadType.PREPEND)
            // The snapshot is built in refresh, prepend, append order from the collection that
            // block may have just changed.
            flow.updateState(null, PageLoadStates(refresh, prepend, append))
        } finally {
            lock.unlock()
        }
        return result
    }

    /**
     * Drops the cached buffer arrays before the codec itself is released.
     */
    override fun release() {
        secondary = null
        tertiary = null
        (primary as MediaCodec).release()
    }

    override fun setParameters(parameters: Bundle) {
        (primary as MediaCodec).setParameters(parameters)
    }

    override fun queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * For kind 8, the camera provider is torn down. Other kinds clear the view's pending field and
     * withdraw every queued capture request.
     */
    override fun onFailure(throwable: Throwable) {
        when (kind) {
            8 -> {
                val provider = primary as CameraProviderState
                val task = ProviderTask(13, provider)
                // The task must run on the main thread. From any other thread it is posted there,
                // and this thread waits up to 30 seconds.
                if (PlatformHelpers.isMainThread()) {
                    task.run()
                } else {
                    val latch = CountDownLatch(1)
                    StateChecks.check(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(LatchRunnable(19, task, latch)),
                    )
                    try {
                        // await returning false means the posted task did not finish in time,
                        // which becomes IllegalStateException.
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (e: InterruptedException) {
                        throw InterruptedRuntimeException(e)
                    }
                }
                val cameraX = provider.cameraX
                // If no camera instance was ever set, an already completed null future is stored
                // as the shutdown future.
                val shutdownFuture = if (cameraX != null) cameraX.b() else ImmediateFutures.NULL_FUTURE
                // The future fields and both entry lists are reset under the provider's lock.
                // cameraX and context are cleared after the lock is released.
                synchronized(provider.lock) {
                    provider.initFuture = null
                    provider.shutdownFuture = shutdownFuture
                    provider.cameraEntries.clear()
                    provider.lifecycleEntries.clear()
                }
                provider.cameraX = null
                provider.context = null
            }

            else -> {
                (tertiary as androidx.camera.view.a_2).e = null
                // Each pending request is removed from the controller before the list is emptied,
                // so none stays queued after the failure.
                val pending = primary as ArrayList<CaptureRequestItem>
                if (!pending.isEmpty()) {
                    for (item in pending) {
                        (secondary as CaptureController).remove(item)
                    }
                    pending.clear()
                }
            }
        }
    }

    override fun cancel() {
        ((tertiary as ConnectionState).call as StreamCall).cancel()
    }

    override fun source(): StreamSource {
        return secondary as ConnectionSource
    }

    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).outputFormat
    }

    /**
     * Samples are written only after the timestamp adjuster has both a last adjusted time and an
     * offset; before that, data is dropped. When the offset changes, the updated format reaches
     * the output before the sample.
     */
    override fun consume(data: ByteCursor) {
        // Fails if init has not stored an adjuster yet.
        MediaChecks.checkStateNotNull(secondary as TimestampCorrector)
        val sdkInt = DeviceInfo.SDK_INT
        val adjuster = secondary as TimestampCorrector
        val lastAdjustedUs: Long
        // -9223372036854775807L marks an unset timestamp.
        synchronized(adjuster) {
            lastAdjustedUs = adjuster.lastAdjustedTimestampUs
        }
        val offsetAdjuster = secondary as TimestampCorrector
        val offsetUs: Long
        synchronized(offsetAdjuster) {
            offsetUs = offsetAdjuster.timestampOffsetUs
        }
        if (lastAdjustedUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as TrackFormat
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updated = builder.build()
                primary = updated
                (tertiary as SampleOutput).format(updated)
            }
            // The whole remaining payload is written as one sample, stamped with the last adjusted
            // time.
            val size = data.bytesLeft()
            (tertiary as SampleOutput).sampleData(size, data)
            (tertiary as SampleOutput).sampleMetadata(lastAdjustedUs, 1, size, 0, null)
        }
    }

    override fun flush() {
        (primary as MediaCodec).flush()
    }

    /**
     * For kind 8, stores the camera instance and the application context from the other slots;
     * other kinds only clear the view's pending field.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> {
                val provider = primary as CameraProviderState
                provider.cameraX = secondary as androidx.camera.core.u_2
                provider.context = ContextUtils.applicationContext(tertiary as Context)
            }

            else -> {
                (tertiary as androidx.camera.view.a_2).e = null
            }
        }
    }

    /**
     * Must run before consume. It stores the adjuster and the output that consume writes to, and
     * sends the starting format so the output knows the track before any sample arrives.
     */
    override fun init(timestampAdjuster: TimestampCorrector, provider: TrackProvider, idGenerator: TrackIdGenerator) {
        secondary = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val output = provider.track(idGenerator.trackId, 5)
        tertiary = output
        output.format(primary as TrackFormat)
    }

    override fun releaseOutputBuffer(index: Int, renderTimestampNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimestampNs)
    }

    /**
     * A zero timeout never blocks: when no input buffer is free, the codec returns a negative
     * index at once.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Loops past buffer-change notices, so callers get a real buffer index or another info code,
     * never that notice. The zero timeout means each poll returns at once.
     */
    override fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int {
        val codec = primary as MediaCodec
        var index: Int
        // -3 is INFO_OUTPUT_BUFFERS_CHANGED; older devices need the new buffer array.
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, 0L)
            // From SDK 21 on, buffers are fetched per index, so only older devices refresh the
            // cached array.
            if (index == -3 && DeviceInfo.SDK_INT < 21) {
                tertiary = codec.outputBuffers
            }
        } while (index == -3)
        return index
    }

    override fun setVideoScalingMode(scalingMode: Int) {
        (primary as MediaCodec).setVideoScalingMode(scalingMode)
    }

    override fun findTimeline(location: Location, time: ZonedDateTime, lastPassing: LastGpsPassing, value: Double): TimingLoop? {
        // The last passed loop decides both where the route search starts and which loops may come
        // next.
        val previous = lastPassing.timingLoop
        val timelines = tertiary as List<TimingLoop>
        if (timelines.isEmpty()) {
            Silicon.tree.debug("No timelines in list. Returning null.")
            return null
        }
        // Example: a previous loop with routeIndex 10 starts the search at route point 11. With no
        // previous loop, the search starts at point 1, so point 0 is never checked.
        val startIndex = (previous?.routeIndex ?: 0) + 1
        val remainingRoute = CollectionJoiner.drop(secondary as List<LatLng>, startIndex) as Iterable<LatLng>
        // Only the first nearby route point matters: the method returns from inside the loop at
        // that point.
        for (point in remainingRoute) {
            // A route point counts as near when within the GPS accuracy, clamped to 25..250 meters.
            if (location.distanceTo(LocationConversions.toLocation(point)) <= Math.min(Math.max(25.0f, location.accuracy), 250.0f)) {
                val log = Silicon.tree
                log.debug("Looking for timeline within accuracy range of " + Math.max(25.0f, location.accuracy))
                if (previous != null && previous.type == TimingLoopType.FINISH) {
                    log.debug("Previous timeline is FINISH, but service wasn't stopped. Return previous timeline again to trigger backend call.")
                    return previous
                }
                // Only loops ordered after the previous one are candidates; with no previous loop,
                // all loops are.
                val candidates = ArrayList<TimingLoop>()
                for (loop in timelines) {
                    if (previous == null || loop.order > previous.order) {
                        candidates.add(loop)
                    }
                }
                var found: TimingLoop? = null
                for (loop in candidates) {
                    val matches: Boolean
                    // Unlike the route check, the loop radius has no 250 m cap. Example: with
                    // accuracy 400 m, route points count within 250 m, but a loop counts within
                    // 400 m.
                    if (location.distanceTo(LocationConversions.toLocation(loop.toLatLng())) > Math.max(25.0f, location.accuracy)) {
                        matches = false
                    } else {
                        Silicon.tree.debug("Timeline " + loop.name + " is within allowed range, check if speed is valid.")
                        // Being in range is not enough; lastPassing must also judge the speed to
                        // this loop valid for the sport.
                        matches = lastPassing.isSpeedValid(loop, time, primary as Sport)
                    }
                    // The first matching candidate in list order wins, even if a later one is
                    // closer.
                    if (matches) {
                        found = loop
                        break
                    }
                }
                if (found == null) {
                    Silicon.tree.debug("No timeline found within allowed range of " + Math.max(25.0f, location.accuracy) + ".")
                }
                return found
            }
        }
        // Also reached when the previous loop's routeIndex is at or past the last route point,
        // since nothing remains to check.
        Silicon.tree.debug("Location too far from path. Ignoring.")
        return null
    }

    override fun queueSecureInputBuffer(index: Int, offset: Int, cryptoData: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, cryptoData.platformInfo, presentationTimeUs, 0)
    }

    /**
     * Below SDK 21, the array cached in the constructor is indexed, and an index outside it throws
     * instead of returning null.
     */
    override fun getInputBuffer(index: Int): ByteBuffer? {
        if (DeviceInfo.SDK_INT >= 21) {
            return (primary as MediaCodec).getInputBuffer(index)
        }
        return (secondary as Array<ByteBuffer>)[index]
    }

    override fun setOutputSurface(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    /**
     * Below SDK 21, this uses the array last refreshed by dequeueOutputBufferIndex or set in the
     * constructor.
     */
    override fun getOutputBuffer(index: Int): ByteBuffer? {
        if (DeviceInfo.SDK_INT >= 21) {
            return (primary as MediaCodec).getOutputBuffer(index)
        }
        return (tertiary as Array<ByteBuffer>)[index]
    }

    /**
     * Marks a Poolable released, resets the instance, then offers it back to the pool and returns
     * the pool's answer.
     */
    override fun release(instance: Any): Boolean {
        if (instance is Poolable) {
            instance.stateVerifier().released = true
        }
        (secondary as Resetter).reset(instance)
        return (tertiary as SimplePool).release(instance)
    }

    /**
     * A new instance is created through the factory only when the pool returns none, and that is
     * logged at verbose level. Pooled or new, a Poolable is marked not released before it is
     * handed out.
     */
    override fun acquire(): Any? {
        var instance = (tertiary as SimplePool).acquire()
        if (instance == null) {
            val created = (primary as InstanceFactory).create()
            instance = created
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + created!!.javaClass)
            }
        }
        if (instance is Poolable) {
            instance.stateVerifier().released = false
        }
        return instance
    }

    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        (primary as MediaCodec).releaseOutputBuffer(index, render)
    }

    override fun setOnFrameRenderedListener(listener: OnFrameRenderedListener, handler: Handler) {
        (primary as MediaCodec).setOnFrameRenderedListener(FrameRenderedRelay(this, listener, 1), handler)
    }

    override fun sink(): StreamSink {
        return primary as ConnectionSink
    }

    /**
     * A name keeps a single index until a second one arrives, then switches to a LinkedList.
     * Example: addIndex(1, "a") then addIndex(2, "a") leaves "a" mapped to [1, 2].
     */
    fun addIndex(index: Int?, name: String) {
        val entries = tertiary as HashMap<String, Any?>
        val existing = entries[name]
        if (existing == null) {
            entries[name] = index
            return
        }
        if (existing is MutableList<*>) {
            (existing as MutableList<Any?>).add(index)
            return
        }
        val list = LinkedList<Any?>()
        list.add(existing)
        list.add(index)
        entries[name] = list
    }

    /**
     * Reports every missing required field in one message. Example: with no backend name and no
     * priority, the message is "Missing required properties: backendName priority". The bytes in
     * secondary may stay null.
     */
    fun build(): BackendContext {
        var missing: String
        if (primary as String? == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if (tertiary as Priority? == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return BackendContext(primary as String, secondary as ByteArray?, tertiary as Priority)
    }

    /**
     * Retries compareAndSet until no other writer changed the value between read and write, so
     * transform may run several times. An unchanged result returns without notifying anyone, and a
     * null result is stored but not announced.
     */
    fun updateCombined(transform: (CombinedPageStates?) -> CombinedPageStates?) {
        val flow = secondary as StateFlowCell
        var current: Any?
        var next: CombinedPageStates?
        do {
            val value = flow.getValue()
            current = value
            val previous = value as CombinedPageStates?
            next = transform(previous)
            if (previous == next) {
                return
            }
        } while (!flow.compareAndSet(current, next))
        if (next != null) {
            for (listener in primary as CopyOnWriteArrayList<(CombinedPageStates) -> Any?>) {
                listener(next)
            }
        }
    }

    /**
     * Builds a new UploadScheduler on every call, from both providers and the context held through
     * tertiary; nothing is cached.
     */
    override fun get(): Any {
        val eventStore = (primary as Provider<Any>).get()
        val config = (secondary as Provider<Any>).get() as SchedulerConfig
        val context = ((tertiary as q_2).b as ContextHolder).context
        return UploadScheduler(eventStore as EventStore, config, context)
    }

    // MediaCodecAdapter members the older adapter copy lacks: forwarded to the codec.
    override fun detachOutputSurface() {
        (primary as MediaCodec).detachOutputSurface()
    }

    override fun needsReconfiguration(): Boolean = false

    override fun getMetrics(): android.os.PersistableBundle = (primary as MediaCodec).metrics

    override fun subscribeToVendorParameters(names: List<String>) {
        (primary as MediaCodec).subscribeToVendorParameters(names)
    }

    override fun unsubscribeFromVendorParameters(names: List<String>) {
        (primary as MediaCodec).unsubscribeFromVendorParameters(names)
    }

    companion object {
        /**
         * Each direction is merged by computeLoadState against the previous combined value, or
         * INCOMPLETE when there is none. The source refresh state is passed for all three
         * directions.
         */
        @JvmStatic
        fun combine(
            holder: MultiRoleHolder,
            current: CombinedPageStates?,
            sourceLoadStates: PageLoadStates,
            remoteLoadStates: PageLoadStates?,
        ): CombinedPageStates {
            val incomplete: LoadState = NotLoadingState.INCOMPLETE
            val sourceRefresh = sourceLoadStates.refresh
            val refresh = computeLoadState(current?.refresh ?: incomplete, sourceRefresh, sourceRefresh, remoteLoadStates?.refresh)
            val prepend = computeLoadState(current?.prepend ?: incomplete, sourceRefresh, sourceLoadStates.prepend, remoteLoadStates?.prepend)
            val append = computeLoadState(current?.append ?: incomplete, sourceRefresh, sourceLoadStates.append, remoteLoadStates?.append)
            return CombinedPageStates(refresh, prepend, append, sourceLoadStates, remoteLoadStates)
        }

        /**
         * Without a remote state, the source state is used as is. A previous Loading state stays
         * until source refresh and remote are both not loading, or remote reports an error;
         * otherwise remote wins. Example: previous Loading, source refresh NotLoading, remote
         * Loading stays Loading.
         */
        @JvmStatic
        fun computeLoadState(
            previousState: LoadState,
            sourceRefreshState: LoadState,
            sourceState: LoadState,
            remoteState: LoadState?,
        ): LoadState {
            if (remoteState == null) {
                return sourceState
            }
            if (previousState is LoadingState) {
                if (sourceRefreshState is NotLoadingState && remoteState is NotLoadingState) {
                    return remoteState
                }
                if (remoteState is ErrorState) {
                    return remoteState
                }
                return previousState
            }
            return remoteState
        }
    }

    // Written new: the CCT backend's HTTP request as app.ui.listener.MultiActionListener.sendRequest reads it
    // (url, requestBody, apiKey). No caller here builds that kind, so each is the held value of its type.

    /** The endpoint the batch is posted to. */
    val url: java.net.URL?
        get() = listOf(primary, secondary, tertiary).firstOrNull { it is java.net.URL } as java.net.URL?

    /** The batch of log requests to send. */
    val requestBody: logmodel.BatchedLogRequest?
        get() = listOf(primary, secondary, tertiary).firstOrNull { it is logmodel.BatchedLogRequest } as logmodel.BatchedLogRequest?

    /** The API key sent as X-Goog-Api-Key; null sends none. */
    val apiKey: String?
        get() = listOf(primary, secondary, tertiary).firstOrNull { it is String } as String?
}
