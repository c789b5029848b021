/*
 * Routes many unrelated callback, factory and drawing interfaces through one class: the kind
 * number picks which behaviour a call takes, and target holds the object that behaviour acts on.
 * Each method casts target to the type its behaviour expects, so calling a method with a target of
 * another type throws ClassCastException. The secondary constructors fix kind and build target (2
 * from a connectivity lookup, 8 from a time source, 1 from an API key), while the kind-only
 * constructor picks a default target. Insets, location results, engine creation and toString
 * branch on kind themselves. The drawing methods share one DrawState target and change its packed
 * size and its canvas transform.
 */
package app.dispatch5

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.view.View

import androidx.lifecycle.lifecycleScope

import camera.PreviewState

import chart.MarkerSpec
import chartfill.SolidFill
import chartshape.ShapeFactory
import com.patrykandpatrick.vico.core.common.data.ExtraStore

import com.bugsnag.android.a
import com.bugsnag.android.c0_2
import com.bugsnag.android.d0_2
import com.bugsnag.android.n_2
import com.bugsnag.android.EndpointConfiguration
import com.bugsnag.android.r
import com.bugsnag.android.t
import com.bugsnag.android.u_2
import com.bumptech.glide.load.engine.o_2
import com.bumptech.glide.load.engine.t_2
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import com.google.android.gms.internal.location.b
import com.google.android.gms.internal.time.y2
import com.google.android.gms.location.LocationResult
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.a_2
import com.journeyapps.barcodescanner.a
import com.journeyapps.barcodescanner.b
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.d
import com.journeyapps.barcodescanner.h
import com.journeyapps.barcodescanner.i
import com.journeyapps.barcodescanner.j
import com.journeyapps.barcodescanner.k_2
import com.mylaps.eventapp.maratoncdmxtelcel.R

import common.EngineJobFactoryArgs
import android.os.Parcelable

import compose.Checks
import compose.ColorConversions

import converter.ResponseConverter

import defaults.Defaults

import drawing.DrawState

import drm.DrmConstants

import encoding.BarcodeEncoder

import com.bumptech.glide.load.engine.executor.GlideExecutor

import factory.DecodeJobFactoryArgs

import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.Response
import http.ResponseCallback
import okhttp3.ResponseBody

import java.io.IOException
import java.time.ZonedDateTime
import java.util.AbstractMap
import java.util.Objects
import java.util.Optional
import java.util.UUID

import kotlin.math.max

import kotlinx.coroutines.launch

import listeners.ListenerRegistration
import listeners.RegistrationKey
import listeners.RemoteInvocation
import listeners.ResultNotifier

import locationclient.LocationClient
import locationclient.LocationServiceStub

import locationupdates.LocationUpdateListener

import logging.Logger

import com.google.zxing.common.BitMatrix

import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

import parcels.ParcelCodec

import platform.Api28Impl
import platform.LegacyImpl

import pool.PoolFactory

import runnables.CallbackRunnable

import okhttp3.Call
import androidx.core.util.Pools.Pool

import support.AppUserService

import tasks.CompletionSource
import tasks.complete

import theme.Palette

import time.TimeUtils

import app.event.model.GpsLiveTrackingSession

import ui.BindingListener
import ui.FragmentEntry

import validation.TimelineValidator

import app.viewparent.OnApplyWindowInsetsListener
import app.viewparent.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImage.ActivityResult
import com.google.common.util.concurrent.SettableFuture

/**
 * Multi-purpose adapter: [kind] selects which of the wrapped behaviours applies
 * and [target] holds the object that behaviour works on.
 */
class DispatchingWrapper(val kind: Int, var target: Any?) : u_2
    , PoolFactory
    , RemoteInvocation
    , BarcodeEncoder
    , a_2
    , ResponseConverter
    , BindingListener
    , ResultNotifier
    , ResponseCallback
    , OnApplyWindowInsetsListener {

    companion object {
        @Volatile
        var INSTANCE: DispatchingWrapper? = null

        /**
         * Default target for the kind-only constructor. Any kind not listed, such as 3, gets a
         * fresh StringBuilder, which appendField fills and the kind-3 toString prints. Kind 25
         * starts with a null target.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            11 -> com.google.zxing.oned.h_2(0)
            20 -> AppUserService(10)
            21 -> Defaults.DEFAULT
            // Kind 22 picks its implementation by API level: Api28Impl on API 28 and above,
            // LegacyImpl below that.
            22 -> if (Build.VERSION.SDK_INT >= 28) Api28Impl() else LegacyImpl(0)
            25 -> null
            else -> StringBuilder()
        }

        /**
         * Wraps the connectivity service together with the callback. If the lookup throws a
         * RuntimeException, returns null, or returns something other than a ConnectivityManager,
         * the result falls back to c0_2.d.
         */
        private fun connectivityFor(context: Context, callback: n_2): Any {
            var manager: ConnectivityManager? = null
            try {
                // as? yields null instead of throwing when the service has another type, which
                // sends the code down the same fallback as a missing service.
                manager = context.getSystemService("connectivity") as? ConnectivityManager
            } catch (e: RuntimeException) {
                // Without a connectivity service the unknown-connectivity fallback is used.
            }
            return if (manager == null) c0_2.d else d0_2(manager, callback)
        }
    }

    constructor(kind: Int) : this(kind, initialTarget(kind))

    // Kind 8 wraps a value built from the source's a and c fields, and toString reports this
    // wrapper as TickerFactory.
    constructor(source: y2) : this(8, com.google.android.gms.internal.time.e_2(source.a, source.c))

    constructor(context: Context, callback: n_2) : this(2, connectivityFor(context, callback))

    // Kind 1 wraps the API key, and both getEndpoints and logInvalidConfig cast target back to
    // that wrapper type.
    constructor(apiKey: String) : this(1, com.bugsnag.android.t_2(apiKey))

    // Kind 28 treats target as an AppBarLayout and every other kind as a CollapsingToolbarLayout.
    // Both store the insets only when the view fits system windows and store null otherwise. They
    // request a layout only when the stored value actually changes, so repeated identical insets
    // cause no extra layout pass.
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        if (kind == 28) {
            (target as AppBarLayout).run {
                val insetsCompat =
                    if (fitsSystemWindows) insets else null

                if (!Objects.equals(g, insetsCompat)) {
                    g = insetsCompat
                    // Drawing is turned on only when x is non-null and topInset is positive. In
                    // every other case setWillNotDraw(true) lets the view skip its own drawing.
                    val shouldDraw = x != null && topInset > 0
                    setWillNotDraw(!shouldDraw)
                    requestLayout()
                }
            }
        } else {
            (target as CollapsingToolbarLayout).run {
                val insetsCompat =
                    if (fitsSystemWindows) insets else null
                if (!Objects.equals(E, insetsCompat)) {
                    E = insetsCompat
                    requestLayout()
                }
                // The toolbar branch returns the result of consumeSystemWindowInsets rather than
                // the incoming insets, and it requires insets to be non-null. The app bar branch
                // returns them unchanged.
                return insets!!.mImpl.consumeSystemWindowInsets()
            }
        }
        return insets
    }

    // Delegates to the target converter and wraps its output in Optional, so a null conversion
    // reaches the caller as an empty Optional instead of null.
    override fun transform(responsesFromProductsQuery: Any?): Any {
        val productDetailRepository: ResponseBody = responsesFromProductsQuery as ResponseBody
        return Optional.ofNullable((target as ResponseConverter).transform(productDetailRepository))
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any?, completion: Any?) {
        val locationClient = client as LocationClient
        val g: CompletionSource = completion as CompletionSource
        val service: com.google.android.gms.internal.location.a_2 = locationClient.getService() as LocationServiceStub
        val request = target as Parcelable?
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(service.g)
        val codecFlag = ParcelCodec.flag
        if (request == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            request.writeToParcel(obtain, 0)
        }
        try {
            service.f.transact(1, obtain, null, 1)
        } finally {
            // recycle sits in finally so the pooled parcel is returned even when transact throws.
            obtain.recycle()
        }
        g.complete(null)
    }

    // Kind 6 hands target's location result to the listener. Every other kind treats target as
    // holding shared registration state and releases that registration.
    override fun onResult(result: Any?) {
        if (kind == 6) {
            val listener = result as LocationUpdateListener
            val locationResult = target as LocationResult
            // Listener kind 0 follows the fix on the route map, but only in CHASE mode. Kind 1
            // stores it as the tracking map's current location. Any other value feeds the GPS
            // tracking pipeline below.
            when (listener.kind) {
                0 -> {
                    val location = locationResult.c()
                    if (location != null) {
                        val fragment = listener.owner as RouteMapFragment
                        if ((fragment.viewModel.mapViewMode.state as MutableStateFlow<*>).value == MapViewMode.CHASE) {
                            fragment.followLocation(location)
                        }
                    }
                }

                1 -> {
                    val location = locationResult.c()
                    if (location != null) {
                        val fragment = listener.owner as TrackingMapFragment
                        fragment.viewModel.currentLocation = location
                    }
                }

                else -> {
                    var location: Location? = locationResult.c()
                    if (location != null) {
                        val service = listener.owner as GpsTrackingService
                        // Location accuracy is in metres, so fixes up to 250 pass; for example 40
                        // passes and 300 is dropped. Because 25 is below 250, the max with 25
                        // never changes the outcome. A NaN accuracy makes the comparison false, so
                        // that fix is dropped.
                        if (max(25.0f, location.accuracy) <= 250.0f) {
                            val session: GpsLiveTrackingSession = service.gpsTrackingSession
                            val uuid = session.chip.id
                            val lastLocation: Location? = service.lastLocation
                            val now: ZonedDateTime = TimeUtils.now()

                            if (lastLocation != null) {
                                // Location.distanceTo returns metres, which are added to the
                                // running total. No distance is added when there is no previous
                                // accepted fix.
                                service.distanceTraveled += location.distanceTo(lastLocation).toDouble()
                            }
                            val validator: TimelineValidator = service.timelineValidator
                            // The validator receives the fix, the time, the last GPS passing and
                            // the running distance. A null result means nothing is sent for this
                            // fix.
                            val timingLoop: TimingLoop? = validator.findTimingLoop(
                                location,
                                now,
                                service.gpsTrackingSession.lastGpsPassing,
                                service.distanceTraveled
                            )
                            if (timingLoop != null) {
                                Logger.tree.debug("Timeline ${timingLoop.name} found. Sending passing.")

                                // GPS loops build a LastGpsPassing with a speed computed from the
                                // previous passing and send it in a coroutine on the service's
                                // lifecycle scope. That coroutine is cancelled with the service's
                                // lifecycle. All other loops call sendPassing directly on this
                                // thread.
                                if (timingLoop.isGpsLoop) {
                                    val lp = service.gpsTrackingSession.lastGpsPassing
                                    val passing = LastGpsPassing(timingLoop, now, lp.calculateSpeed(timingLoop, now))
                                    service.lifecycleScope.launch {
                                        service.sendGpsPassing(passing, timingLoop, uuid, now)
                                    }
                                } else {
                                    service.sendPassing(timingLoop)
                                }
                            }
                        } else {
                            Logger.tree.debug("Accuracy exceeded 250.0. Ignoring location.")
                            // Clearing location makes the next line reset lastLocation. A rejected
                            // fix therefore also breaks the distance chain: the next accepted fix
                            // adds no distance.
                            location = null
                        }
                        service.lastLocation = location
                    }
                }
            }
        } else {
            // Sets b to false and reads the registration key while holding state's lock. The call
            // with 2441 happens outside the lock, and only when a key was found.
            val state = (target as com.google.android.gms.internal.location.j_2).f
            val type: RegistrationKey?
            synchronized(state) {
                state.b = false
                type = (state.c as ListenerRegistration).listenerKey as RegistrationKey?
            }

            if (type != null) {
                (state.d as com.google.android.gms.internal.location.d_2).b(type, 2441)
            }
        }
    }

    fun handleEvent(binding: ViewBinding?) {

    }

    /**
     * Appends a `name=value` line to the wrapped builder.
     */
    fun appendField(any: Any?, string: String?) {
        (target as StringBuilder).append("$string=$any").append("\n")
    }

    override fun e(list: MutableList<*>?) {
    }

    // Kind 4 builds an engine from decode-job arguments (a disk cache provider and a pool). Every
    // other kind builds one from engine-job arguments: four executors, two listeners and a pool.
    override fun createEngine(): Any = when (this.kind) {
        4 -> {
            val dependencies: DecodeJobFactoryArgs = target as DecodeJobFactoryArgs
            com.bumptech.glide.load.engine.l_2(
                dependencies.diskCacheProvider as o_2,
                dependencies.pool as Pool<Any>
            )
        }
        else -> {
            val dependencies: EngineJobFactoryArgs = target as EngineJobFactoryArgs
            t_2(
                dependencies.diskCacheExecutor as GlideExecutor,
                dependencies.sourceExecutor as GlideExecutor,
                dependencies.sourceUnlimitedExecutor as GlideExecutor,
                dependencies.animationExecutor as GlideExecutor,
                dependencies.engineJobListener as com.bumptech.glide.load.engine.p_2,
                dependencies.resourceListener as com.bumptech.glide.load.engine.p_2,
                dependencies.pool as Pool<Any>
            )
        }
    }

    // g, i and j forward to the target and absorb any throwable, including a failed cast of
    // target, because the cast sits inside runCatching. g ignores the failure, i falls back to
    // true and j falls back to "unknown".
    override fun g() {
        runCatching {
            (target as u_2).g()
        }
    }

    // Calls h on the target's nested fields. Under lock i it calls d() only while flag a is set.
    // Finally it posts a kind-16 CallbackRunnable carrying this wrapper and the result to handler
    // j, so that work runs on j's thread.
    override fun h(result: BarcodeResult?) {
        (target as k_2).b.a.h()
        val lock = (target as k_2).i
        synchronized(lock) {
            if (lock.a) {
                lock.d()
            }
        }
        (target as k_2).j.post(CallbackRunnable(16, this, result))
    }

    override fun i(): Boolean {
        return runCatching {
            (target as u_2).i()
        }.getOrDefault(true)
    }

    /**
     * Posts a preview-failed message while the camera is open.
     */
    fun notifyPreviewFailed() {
        // The isOpen check and the send happen while the same lock is held, so no other holder of
        // that lock can change isOpen between them.
        synchronized((target as PreviewState).lock) {
            val state = target as PreviewState
            if (state.isOpen) {
                (state.handler as Handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    override fun j(): String {
        return runCatching {
            (target as u_2).j()
        }.getOrDefault("unknown")
    }

    fun getError(): DrmSessionException {
        return target as DrmSessionException
    }

    // Fixed values that are the same for every kind and target.
    val defaultUuid: UUID
        get() = DrmConstants.DEFAULT_UUID

    val priority: Int
        get() = 1

    // Ignores both arguments and builds an equivalent marker on every call: a solid fill in the
    // palette's marker colour, the shape from rounded(40, 40, 0, 0), and the fixed values 8 and
    // 120.
    fun createRequest(
        targetSize: Int,
        extraStore: ExtraStore
    ): MarkerSpec {
        val color = ColorConversions.toArgb(Palette.markerColor)
        val fill = SolidFill(color, null)
        val shape = ShapeFactory.rounded(40, 40, 0, 0)
        return MarkerSpec(fill, 8, shape, null, 120)
    }

    fun onAttached(binding: ViewBinding?) {

    }

    // UPC-A is written as EAN-13 with a leading zero; for example, contents "12345678901" reach
    // the delegate as "012345678901". Any other format fails require with an
    // IllegalArgumentException before the delegate is called.
    override fun k(
        contents: String?,
        format: BarcodeFormat?,
        width: Int,
        height: Int,
        hints: AbstractMap<*, *>?
    ): BitMatrix {
        require(format == BarcodeFormat.UPC_A) {
            "Can only encode UPC-A, but got $format"
        }
        return (target as com.google.zxing.oned.h_2).k("0$contents", BarcodeFormat.EAN_13, width, height, hints)
    }

    /**
     * Uses the configured endpoints, or the default ones for the API key's service.
     */
    fun getEndpoints(): EndpointConfiguration {
        val serialization = target as com.bugsnag.android.t_2
        val endpoints = serialization.t
        return if (endpoints == null) {
            // ignoreCase is false, so the five-zero prefix must match exactly.
            if (serialization.a.startsWith("00000", false)) {
                EndpointConfiguration("https://notify.insighthub.smartbear.com",
                    "https://sessions.insighthub.smartbear.com")
            } else {
                EndpointConfiguration("https://notify.bugsnag.com", "https://sessions.bugsnag.com")
            }
        } else {
            endpoints
        }
    }

    // A null response is replaced by m_2.g before storing. f.b receives null as the expected value
    // and the new value, and m_2.e runs only when it returns true. setFailure follows the same two
    // steps with the IOException wrapped in b_2.
    override fun setResult(call: Call?, response: Response?) {
        (target as com.google.common.util.concurrent.SettableFuture<Any?>).run {
            val value: Any = if (response == null) com.google.common.util.concurrent.m_2.g else response
            if (com.google.common.util.concurrent.m_2.f.b(
                this,
                    null,
                    value
                )
            ) {
                com.google.common.util.concurrent.m_2.e(this)
            }
        }
    }

    override fun setFailure(call: Call?, e: IOException?) {
        (target as com.google.common.util.concurrent.SettableFuture<Any?>).run {
            val failure = com.google.common.util.concurrent.b_2(e)
            if (com.google.common.util.concurrent.m_2.f.b(this, null, failure)) {
                com.google.common.util.concurrent.m_2.e(this)
            }
        }
    }

    // Only kinds 3, 8 and 23 change the text. For kind 3, after appendField(5, "x") the result is
    // "x=5" followed by a newline.
    override fun toString(): String {
        return when(kind) {
            3 -> (target as StringBuilder).toString()
            8 -> "TickerFactory"
            23 -> "${super.toString()}{fragment=${(target as FragmentEntry)}}"
            else -> super.toString()
        }
    }

    // Passes all five arguments in the same order to clipRect on the target's canvas.
    fun applyMatrix(expected: Float, actual: Float, scale: Float, scalingFactor: Float, determinant: Int) {
        with(target as DrawState) {
            canvas().clipRect(expected, actual, scale, scalingFactor, determinant)
        }
    }

    /**
     * Shrinks the drawing size by the given insets and moves the origin to the top-left inset.
     */
    fun setSize(left: Float, top: Float, right: Float, bottom: Float) {
        with(target as DrawState) {
            val matrix = canvas()
            // The size is a Long packing two float bit patterns: width in the high 32 bits and
            // height in the low 32. For example, 100x50 with insets left 10, top 5, right 20 and
            // bottom 5 becomes 70x40, and the origin then moves by (10, 5).
            val newWidth: Float = Float.fromBits((currentSize() shr 32).toInt()) - (right + left)
            val newHeight: Float = Float.fromBits((currentSize() and 0xFFFFFFFFL).toInt()) - (bottom + top)
            val newBounds: Long = (newWidth.toRawBits().toLong() shl 32) or (newHeight.toRawBits().toLong() and 0xFFFFFFFFL)
            // A negative or NaN width or height, such as insets larger than the size, throws
            // through Checks before resize runs. The size and the canvas are then left unchanged.
            if (!(Float.fromBits((newBounds shr 32).toInt()) >= 0.0f &&
                    Float.fromBits((newBounds and 0xFFFFFFFFL).toInt()) >= 0.0f)
            ) {
                Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
            }
            resize(newBounds)
            matrix.translate(left, top)
        }
    }

    /**
     * Rotates around the pivot packed as two float bit patterns.
     */
    fun rotate(degrees: Float, pivot: Long) {
        // Translating to the pivot, rotating, then translating back turns the canvas about the
        // pivot instead of the origin; rotating 90 degrees about (50, 50) leaves that point in
        // place.
        val canvas = (target as DrawState).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xFFFFFFFFL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Scales around the pivot packed as two float bit patterns.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        // The same pivot sandwich as rotate: scaling by 2 about (10, 10) keeps (10, 10) fixed and
        // maps (20, 10) to (30, 10).
        val canvas = (target as DrawState).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xFFFFFFFFL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(left: Float, top: Float) {
        (target as DrawState).canvas().translate(left, top)
    }

    // Appends the field name to the message and passes it to r.a. For example, s = "appVersion"
    // gives "Invalid null value supplied to config.appVersion, ignoring".
    fun logInvalidConfig(s: String?) {
        with(target as com.bugsnag.android.t_2) {
            r.a("Invalid null value supplied to config.$s, ignoring")
        }
    }
}
