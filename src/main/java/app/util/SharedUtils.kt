/*
 * Gathers stateless helpers in the companion of an abstract class whose abstract members are left
 * to subclasses. The helpers cover resolving styled attributes to colors, drawables and pixel
 * sizes, building a cached vector icon and a Compose screen, starting and resuming coroutines,
 * wrapping network calls in a Resource, copying URLs, serializing and parsing JSON, converting
 * values to Long, and reducing or filtering arrays through a LazyContext evaluator. Apart from the
 * cached chevron icon and the public appContext and cachedIcon fields, the helpers keep nothing
 * between calls. getPreferences needs appContext to be set first. createCoroutine, intercepted,
 * resumeSafely and failContinuation form one start-and-fail path for coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.protobuf.CodedOutputStream
import app.concurrent.DirectExecutor
import app.json.JsonReader
import app.logging.AppLog
import app.logging.Logger
import app.task2.LazyContext
import app.network.Resource
import app.network.auth.NetworkErrors
import app.util9.parseNetworkError
import app.participant.ui.ComparePreview
import app.participant.ui.SplitStatRow
import app.participant.ui.TitleBar
import app.preferences.Preferences
import app.resources.Styleable
import com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import chart.ChartContext
import com.bugsnag.android.JsonStream
import com.bugsnag.android.internal.JsonCollectionParser.JsonParseException
import com.google.android.gms.internal.measurement.A
import com.google.android.gms.internal.measurement.B
import com.google.android.gms.internal.measurement.C
import com.google.android.gms.internal.measurement.D
import com.google.android.gms.internal.measurement.a
import com.google.android.gms.internal.measurement.b
import com.google.android.gms.internal.measurement.c
import com.google.android.gms.internal.measurement.z
import com.google.android.gms.tasks.Task
import com.squareup.moshi.JsonDataException
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.appendAll
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status
import retrofit2.HttpException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.PrintWriter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Nothing in the companion calls the abstract members, so every helper below can be used without a
 * subclass instance.
 */
abstract class SharedUtils {
    abstract fun getBehaviorOffset(child: CoordinatorLayout): Int

    abstract fun getLayoutMode(): Int

    abstract fun isAtThreshold(currentTop: Float): Boolean

    abstract fun isViewVisible(child: View): Boolean

    abstract fun isWithinBounds(dx: Float, dy: Float): Boolean

    abstract fun isViewAligned(child: View, id: Float): Boolean

    abstract fun setMarginStart(params: ViewGroup.MarginLayoutParams, marginStart: Int)

    abstract fun setMarginsHorizontal(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    @Throws(CodedOutputStream.OutOfSpaceException::class)
    abstract fun writeBytes(b: ByteArray, off: Int, len: Int)

    abstract fun getMarginStart(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun getFraction(offset: Int): Float

    abstract fun getMarginEnd(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun getMinimumSize(): Int

    abstract fun getMaximumSize(): Int

    abstract fun getPaddingStart(): Int

    abstract fun getPaddingEnd(): Int

    abstract fun getViewOffset(child: View): Int

    companion object {
        const val MODE_LEGACY: Int = 0
        const val MODE_DEFAULT: Int = 1
        const val MODE_STRICT: Int = 2

        /**
         * Must be assigned before getPreferences is called, because that method dereferences it
         * with !!.
         */
        var appContext: Context? = null

        var cachedIcon: ImageVector? = null

        private var chevronRightIcon: ImageVector? = null

        /**
         * Builds the 24x24 chevron path on the first call, stores it in chevronRightIcon, and
         * returns that same instance on every later call.
         */
        fun getChevronRightIcon(): ImageVector {
            chevronRightIcon?.let { return it }

            val icon = ImageVector.Builder(
                name = "Filled.ChevronRight",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).apply {
                // Traces a closed arrow in the 24-unit viewport, from (10,6) to the right-pointing
                // tip at (16,12) and back to (10,18), filled black.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(10.0f, 6.0f)
                    lineTo(8.59f, 7.41f)
                    lineTo(13.17f, 12.0f)
                    lineToRelative(-4.58f, 4.59f)
                    lineTo(10.0f, 18.0f)
                    lineToRelative(6.0f, -6.0f)
                    close()
                }
            }.build()

            chevronRightIcon = icon
            return icon
        }

        fun formatValue(
            formatter: CartesianValueFormatter,
            context: ChartContext,
            value: Double,
            verticalAxisPosition: Vertical?
        ): CharSequence {
            // check() throws IllegalStateException on an empty label, so a formatter cannot hide
            // an axis label by returning an empty string.
            val label = formatter.format(context, value, verticalAxisPosition)
            check(label.isNotEmpty()) {
                "`CartesianValueFormatter.format` returned an empty string. Use `HorizontalAxis.ItemPlacer` and `VerticalAxis.ItemPlacer`, not empty strings, to control which x and y values are labeled."
            }
            return label
        }

        /**
         * Stores val1's raw IEEE bits in the high 32 bits and val2's in the low 32 bits of one
         * Long.
         */
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()
            // The mask stops sign extension: -1.0f has bits 0xBF800000, and toLong turns that into
            // 0xFFFFFFFFBF800000, which would wipe out v1's half without the mask. v1 needs no
            // mask because shl 32 drops its extended high bits.
            return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
        }

        /**
         * A Task that is already finished is settled at once without suspending. The checks run in
         * a fixed order: a stored exception is thrown first, then cancellation, and only then is
         * the result returned.
         */
        suspend fun <T> Task<T>.awaitTask(): T? {
            if (this.isComplete) {
                val e = this.exception
                if (e != null) {
                    throw e
                } else if (this.isCanceled) {
                    throw CancellationException("Task $this was cancelled normally.")
                } else {
                    return this.result
                }
            } else {
                // For a pending task, the coroutine suspends until the completion listener fires.
                // A failed task resumes the caller with its exception, and a cancelled task
                // cancels the continuation, so the caller sees a CancellationException.
                return suspendCancellableCoroutine { cont ->
                    this.addOnCompleteListener(DirectExecutor) { task ->
                        val error = task.exception
                        if (error == null) {
                            if (task.isCanceled) {
                                cont.cancel()
                            } else {
                                cont.resume(task.result)
                            }
                        } else {
                            cont.resumeWithException(error)
                        }
                    }
                }
            }
        }

        /** [awaitTask] with the task as argument, as the startup coroutine calls it. */
        @JvmName("awaitTaskOf")
        suspend fun <T> awaitTask(task: Task<T>): T? = task.awaitTask()

        fun isLargeFontScale(context: Context): Boolean {
            // The threshold is inclusive: a font scale of 1.3 counts as large and 1.15 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        fun getTintColorStateList(
            context: Context,
            attrs: TintTypedArray,
            index: Int
        ): ColorStateList? {
            // A resource reference is resolved through AppCompatResources first. When there is no
            // reference (id 0) or nothing comes back from it, the array's own getColorStateList
            // handles the value, which covers inline color literals.
            if (attrs.hasValue(index)) {
                val resourceId = attrs.getResourceId(index, 0)
                if (resourceId != 0) {
                    val tint = AppCompatResources.getColorStateList(context, resourceId)
                    if (tint != null) {
                        return tint
                    }
                }
            }
            return attrs.getColorStateList(index)
        }

        fun getColorStateList(
            context: Context,
            attrs: TypedArray,
            index: Int
        ): ColorStateList? {
            // Uses the same two-step lookup as getTintColorStateList, but for a plain TypedArray.
            if (attrs.hasValue(index)) {
                val resourceId = attrs.getResourceId(index, 0)
                if (resourceId != 0) {
                    val tint = AppCompatResources.getColorStateList(context, resourceId)
                    if (tint != null) {
                        return tint
                    }
                }
            }
            return attrs.getColorStateList(index)
        }

        fun checkMainThread() {
            // Passes the message and the result of isOnMainThread to Logger.check.
            Logger.check(
                "Not in application's main thread",
                isOnMainThread()
            )
        }

        fun getDrawableFromAttr(
            context: Context,
            typedArray: TypedArray,
            index: Int
        ): Drawable? {
            // Follows the same pattern as the color helpers: a resource id goes through d_2.l, and
            // the TypedArray's own getDrawable is the fallback.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = com.google.common.reflect.d_2.l(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return typedArray.getDrawable(index)
        }

        fun parseUrl(urlString: String): URLBuilder {
            val builder = URLBuilder()
            // takeFrom parses the whole string into the builder's protocol, host, path, query and
            // fragment.
            builder.takeFrom(urlString)
            return builder
        }

        fun <T, R> startCoroutine(
            block: suspend T.() -> R,
            receiver: T,
            completion: Continuation<R>
        ): Any? = block.startCoroutineUninterceptedOrReturn(receiver, completion)

        fun <T, R> createCoroutine(
            block: suspend T.() -> R,
            receiver: T,
            completion: Continuation<R>
        ): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

        fun getPreferences(): Preferences {
            // Throws NullPointerException if appContext has not been set.
            val context = appContext!!
            // The file name "<package>_preferences" in mode 0 (MODE_PRIVATE) is the same file that
            // PreferenceManager.getDefaultSharedPreferences opens.
            val sharedPreferences = context.getSharedPreferences(
                "${context.packageName}_preferences",
                0
            )
            return Preferences(sharedPreferences)
        }

        fun getThemeDimensionPixels(
            context: Context,
            attributeResId: Int
        ): Int {
            // A zero style id has nothing to resolve, so the method returns 0 without touching the
            // theme.
            if (attributeResId != 0) {
                val windowStateAttributes = context.obtainStyledAttributes(
                    attributeResId,
                    Styleable.dimensionAttrs
                )
                val value = TypedValue()
                // Reads index 4 of Styleable.dimensionAttrs and falls back to index 2 only when
                // index 4 holds no value.
                var dimensionRetrieved =
                    windowStateAttributes.getValue(4, value)
                if (!dimensionRetrieved) {
                    dimensionRetrieved = windowStateAttributes.getValue(2, value)
                }
                // Recycled before the value is converted; the copied TypedValue stays valid after
                // the array is returned.
                windowStateAttributes.recycle()
                if (dimensionRetrieved) {
                    // For unit 2 the number is multiplied by display density and rounded. For
                    // example, 14 at density 2.0 gives 28 px. Any other unit goes through
                    // complexToDimensionPixelSize.
                    if (value.complexUnit == 2) {
                        val fontPixelSize = value.data.let { TypedValue.complexToFloat(it) }
                        val metrics = context.resources.displayMetrics
                        return Math.round(fontPixelSize * metrics.density)
                    }
                    return TypedValue.complexToDimensionPixelSize(
                        value.data,
                        context.resources.displayMetrics
                    )
                }
            }
            return 0
        }

        fun copyUrlTo(target: URLBuilder, source: URLBuilder) {
            target.protocolOrNull = source.protocolOrNull
            target.host = source.host
            target.port = source.port
            target.encodedPathSegments = source.encodedPathSegments
            target.encodedUser = source.encodedUser
            target.encodedPassword = source.encodedPassword
            // The parameters are appended into a new builder so that later changes to target's
            // query do not alter source's builder, which a plain assignment would share.
            val queryParams = ParametersBuilder(1)
            queryParams.appendAll(source.encodedParameters)
            target.encodedParameters = queryParams
            target.encodedFragment = source.encodedFragment
            target.trailingQuery = source.trailingQuery
        }

        @OptIn(InternalCoroutinesApi::class)
        fun resumeSafely(
            continuation: Continuation<Unit>,
            completion: Continuation<*>
        ) {
            try {
                // intercepted() routes the resume through the continuation's dispatcher.
                // resumeCancellableWith lets a coroutine that was cancelled before it started end
                // as cancelled instead of running.
                intercepted(continuation)
                    .resumeCancellableWith(Result.success(Unit))
            } catch (exception: Throwable) {
                // Any exception from interception or dispatch is passed to completion as a failure
                // and then rethrown.
                failContinuation(exception, completion)
            }
        }

        fun serializeToBytes(payload: JsonStream.Streamable): ByteArray {
            // toByteArray is called only after the JsonStream block has closed. Closing the
            // JsonStream closes the PrintWriter, which flushes its buffered text into the byte
            // stream.
            ByteArrayOutputStream().use { outputStream ->
                PrintWriter(outputStream).use { printWriter ->
                    JsonStream(printWriter).use { jsonWriter ->
                        payload.toStream(jsonWriter)
                    }
                    return outputStream.toByteArray()
                }
            }
        }

        fun failContinuation(
            exception: Throwable,
            completion: Continuation<*>
        ): Nothing {
            // A DispatchException only wraps an error thrown while dispatching, so its cause is
            // the error that gets reported.
            val e = if (exception is DispatchException) {
                exception.cause
            } else {
                exception
            }
            // Completion is resumed with the failure before the throw, so a waiting caller learns
            // of the error even though this method never returns normally.
            completion.resumeWith(Result.failure(e))
            throw e
        }

        /**
         * Turns a suspending call into a Resource. A returned value becomes SUCCESS with data. An
         * exception becomes ERROR with a NetworkError and null data.
         */
        suspend fun <T : Any> runNetworkCall(block: suspend () -> T): Resource<T> {
            return try {
                val data = block.invoke()
                Resource(
                    status = Status.SUCCESS,
                    data = data,
                    error = null
                )
            } catch (e: Exception) {
                // Cancellation is rethrown before logging, so a cancelled coroutine stays
                // cancelled instead of being reported as a network error.
                if (e is CancellationException) {
                    throw e
                }

                AppLog.logException(e)

                // Each exception type gets a fixed error code, except HttpException.
                val errorBody: NetworkError? = when {
                    e is HttpException -> {
                        // An HTTP failure first tries to parse the response body with Moshi. If
                        // there is no response or nothing can be parsed, a generic error built
                        // from the HTTP status code is used, such as 404.
                        val parsedError = e.response()?.let {
                            it.parseNetworkError(NetworkErrors.moshi)
                        }

                        parsedError ?: NetworkErrors.createNetworkError(e.code())
                    }

                    e is SocketTimeoutException -> {
                        NetworkErrors.createNetworkError(-2)
                    }

                    e is UnknownHostException -> {
                        NetworkErrors.createNetworkError(0)
                    }

                    e is CancellationException -> {
                        null
                    }

                    e is JsonDataException -> {
                        NetworkErrors.createNetworkError(-3)
                    }

                    else -> {
                        NetworkErrors.createNetworkError(-1)
                    }
                }

                Resource(
                    status = Status.ERROR,
                    data = null,
                    error = errorBody
                )
            }
        }

        /**
         * With the defaults (RENDEZVOUS capacity and SUSPEND), each send suspends until a receiver
         * takes the element.
         */
        fun <E> createChannel(
            capacity: Int = Channel.RENDEZVOUS,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): Channel<E> = Channel(capacity, onBufferOverflow)

        fun dpToPx(dp: Int): Int {
            // Uses the system display metrics, so no Context is needed. toInt truncates the
            // result: 3 dp at density 2.625 is 7.875, which gives 7 px.
            val metrics = Resources.getSystem().displayMetrics
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                metrics
            ).toInt()
        }

        @Composable
        fun SplitSummaryContent(
            onBackButtonClick: () -> Unit,
            splits: ArrayList<*>
        ) {
            // verticalScroll comes before padding in the chain, so the 16 dp padding sits inside
            // the scrolling area and scrolls with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                TitleBar(
                    title = "Compare to event",
                    onBackButtonClick = onBackButtonClick
                )

                // Padding on an empty Spacer applies to every side, so each one is 48 dp tall: 24
                // dp above plus 24 dp below.
                Spacer(Modifier.padding(24.dp))

                ComparePreview()

                Spacer(Modifier.padding(24.dp))

                SplitStatRow(title = "Finish time")

                Spacer(Modifier.padding(24.dp))

                SplitStatRow(title = "Average speed")

                Spacer(Modifier.padding(24.dp))

                SplitStatRow(title = "Fastest split")

                Spacer(Modifier.padding(24.dp))

                SplitStatRow(title = "Followers")
            }
        }

        fun getDimensionPixelSizeFromAttr(
            context: Context,
            attrs: TypedArray,
            index: Int,
            fallbackValue: Int
        ): Int {
            val value = TypedValue()
            // A missing value, or any value that is not a theme-attribute reference, goes to
            // getDimensionPixelSize, which returns fallbackValue when the index is empty.
            if (!attrs.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
                return attrs.getDimensionPixelSize(index, fallbackValue)
            }
            // The referenced attribute id is looked up in the context's theme, and its dimension
            // is read with the same fallback.
            val refArray = intArrayOf(value.data)
            val refAttrs = context.theme.obtainStyledAttributes(refArray)
            val refValue = refAttrs.getDimensionPixelSize(0, fallbackValue)
            refAttrs.recycle()
            return refValue
        }

        /**
         * Maps the loop's name, type icon, coordinates and distance from start onto a Poi.
         * backgroundColor and color are set to empty strings.
         */
        fun toPoi(timingLoop: TimingLoop): Poi {
            return Poi(
                name = timingLoop.name,
                marker = timingLoop.type.icon,
                backgroundColor = "",
                color = "",
                lat = timingLoop.latitude,
                lng = timingLoop.longitude,
                distance = timingLoop.distanceFromStart
            )
        }

        @Throws(JsonParseException::class)
        fun parseJsonObject(inputStream: ByteArrayInputStream): Map<*, *> {
            // Bugsnag's JsonCollectionParser.parse() (its public API for the inlined parseValue/skipWhitespace/end
            // check) reads the root value and throws JsonParseException on anything but whitespace after it. A
            // well-formed root that is not an object throws IllegalArgumentException, not JsonParseException.
            val value = JsonReader(inputStream).parse()
            return when (value) {
                is Map<*, *> -> value
                else -> throw IllegalArgumentException("Expected JSON object at root level")
            }
        }

        fun isOnMainThread(): Boolean {
            // Compares the calling thread with the main Looper's thread and has no side effects.
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        fun toLongValue(value: Any?): Long? {
            return when {
                // Returns null for a null value or an empty string. Numbers are truncated with
                // toLong. A string goes to Long.decode, which accepts a sign and the 0x, # and
                // leading-0 prefixes. Any other type throws IllegalArgumentException.
                value == null -> null
                value is Number -> value.toLong()
                value is String -> {
                    if (value.isEmpty()) return null
                    runCatching {
                        java.lang.Long.decode(value)
                    }.getOrElse { error ->
                        // Values that overflow Long.decode are split and recombined
                        if (value.startsWith("0x")) {
                            // Only a lowercase "0x" with 16 hex digits is split. The first 14
                            // digits are decoded and shifted left by 8, then the last two digits
                            // are OR'ed in. For example, "0xFFFFFFFFFFFFFFFF" gives
                            // 0xFFFFFFFFFFFFFF00 or 0xFF, which is -1.
                            if (value.length == 18) {
                                val upperWord = java.lang.Long.decode(value.substring(0, value.length - 2))
                                upperWord shl 8 or value.substring(value.length - 2).toLong(16)
                            } else {
                                throw error
                            }
                        } else if (value.length >= 19) {
                            // Decimal strings of 19 or more characters are split before the last
                            // three digits. Because Long arithmetic wraps, upper * 1000 + lower
                            // equals the true value modulo 2^64. For example,
                            // "18446744073709551615" gives -1. A prefix that still overflows
                            // throws.
                            val upperWord = java.lang.Long.decode(value.substring(0, value.length - 3))
                            upperWord * 1000 + value.substring(value.length - 3).toLong()
                        } else {
                            // Shorter strings, or strings that are not numbers at all, rethrow the
                            // NumberFormatException from decode.
                            throw error
                        }
                    }
                }
                else -> throw IllegalArgumentException("Cannot convert $value to long")
            }
        }

        fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) {
                return
            }
            // With no cause pending, an exception from close propagates to the caller.
            if (cause == null) {
                closeable.close()
                return
            }
            // While another exception is in flight, a failure to close is attached to it as a
            // suppressed exception, so the original cause stays the primary error.
            runCatching {
                closeable.close()
            }.onFailure { closeError ->
                cause.addSuppressed(closeError)
            }
        }

        fun runOnMainThread(runnable: Runnable) {
            // Runs the runnable synchronously when already on the main thread. Otherwise it is
            // posted to the main Looper, and post's boolean result is passed to Logger.check.
            if (isOnMainThread()) {
                runnable.run()
            } else {
                Logger.check(
                    "Unable to post to main thread",
                    Handler(Looper.getMainLooper()).post(runnable)
                )
            }
        }

        fun <T> intercepted(continuation: Continuation<T>): Continuation<T> =
            continuation.intercepted()

        fun reduceArray(
            array: com.google.android.gms.internal.measurement.d_2,
            context: LazyContext<*>,
            list: ArrayList<com.google.android.gms.internal.measurement.n_2>,
            leftToRight: Boolean
        ): com.google.android.gms.internal.measurement.n_2? {
            // The argument list holds the callback at index 0 and, optionally, an initial value at
            // index 1.
            androidx.camera.core.c_2.z("reduce", 1, list)
            androidx.camera.core.c_2.A(2, "reduce", list)
            val parsedCallback: com.google.android.gms.internal.measurement.n_2 =
                (context.evaluator as com.google.android.gms.internal.measurement.t_2).c(context, list[0])
            // Any evaluated first argument that is not an h_2 throws IllegalArgumentException.
            val callback = parsedCallback as? com.google.android.gms.internal.measurement.h_2
                ?: throw IllegalArgumentException("Callback should be a method")

            var accumulator: com.google.android.gms.internal.measurement.n_2? = null
            // A supplied initial value becomes the accumulator. Without one, an array where A() is
            // 0 throws IllegalStateException, because there is no element to start from.
            if (list.size == 2) {
                accumulator = (context.evaluator as com.google.android.gms.internal.measurement.t_2)
                    .c(context, list[1])
                if (accumulator is com.google.android.gms.internal.measurement.f_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else if (array.A() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }

            val totalElements = array.A()
            // Sets up the walk direction: left-to-right goes from 0 up to size-1 in steps of 1,
            // and right-to-left goes from size-1 down to 0 in steps of -1.
            val last = if (leftToRight) totalElements - 1 else 0
            val step = if (leftToRight) 1 else -1
            var first = if (leftToRight) 0 else totalElements - 1

            // Without an initial value, the first element in walk order seeds the accumulator and
            // the loop starts one step later. With 3 elements left-to-right, the seed is B(0) and
            // the loop visits indexes 1 and 2.
            if (accumulator == null) {
                accumulator = array.B(first)
                first += step
            }

            var index = first
            val end = last
            val direction = step

            // The product is non-negative exactly while index has not passed end in the walk
            // direction. Right-to-left with end 0, index -1 gives (0+1)*-1 = -1, which stops the
            // loop.
            while ((end - index) * direction >= 0) {
                // Indexes where array.D is false are skipped, so the callback is not called for
                // them and the accumulator is left unchanged.
                if (array.D(index)) {
                    val element = array.B(index)
                    // The callback receives the accumulator, the element, the index wrapped in
                    // g_2, and the array, in that order. Its return value becomes the next
                    // accumulator.
                    accumulator = callback.b(
                        context, listOf(
                            accumulator,
                            element,
                            com.google.android.gms.internal.measurement.g_2(index.toDouble()),
                            array
                        )
                    )
                    if (accumulator is com.google.android.gms.internal.measurement.f_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += direction
            }

            return accumulator
        }

        fun filterArray(
            array: com.google.android.gms.internal.measurement.d_2,
            context: LazyContext<*>,
            callback: com.google.android.gms.internal.measurement.m_2,
            breakOn: Boolean?,
            keepOn: Boolean?
        ): com.google.android.gms.internal.measurement.d_2 {
            val result = com.google.android.gms.internal.measurement.d_2()
            // Visits the indexes that array.z() yields, skipping any where array.D is false.
            val iter = array.z()
            while (iter.hasNext()) {
                val index = iter.next()
                if (!array.D(index)) continue

                val element = array.B(index)
                val res = callback.b(
                    context, listOf(
                        element,
                        com.google.android.gms.internal.measurement.g_2(index.toDouble()),
                        array
                    )
                )

                // The break check runs before the keep check, so the result that matches breakOn
                // is not added and iteration ends there.
                if (res.a().equals(breakOn)) break
                // A null keepOn keeps every visited result. What is stored at the original index
                // is the callback's result, not the element.
                if (keepOn == null || res.a().equals(keepOn)) {
                    result.C(index, res)
                }
            }
            return result
        }
    }
}
