/*
 * Collects unrelated helpers in a companion object and pairs them with an abstract base class
 * whose integer variant selects behavior. The helpers cover float tensor operations for a small
 * model (convolution, pooling, dense layers, softmax, transposes, concatenation, embedding
 * lookup), trace tagging with a reflection fallback below API 29, Room migration and transaction
 * routing, Supabase plugin and token lookup, saved-state owner tags on the view tree, deep-link
 * sharing and app-indexing requests. Every tensor helper first checks ErrorReporter.isDisabled
 * and, on any Throwable, reports it and returns null or leaves its input partly changed. The
 * instance side builds boundary queries on following and preceding, and date-field extraction on
 * currentMillis and computeFields; the remaining hooks throw AbstractMethodError unless a subclass
 * overrides them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util4

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import auth.AuthPlugin
import auth.AuthPluginImpl
import io.github.jan.supabase.auth.status.SessionStatus.Authenticated
import backend.BackendClient
import backend.BackendClientImpl
import okio.Buffer.UnsafeCursor
import com.mylaps.eventapp.maratoncdmxtelcel.R
import combine.LatestValueCollector
import conversion.TypeConverter
import crashshield.ErrorReporter
import descriptors.isContextDescriptor
import descriptors.capturedClass
import kotlinx.serialization.descriptors.SerialDescriptor
import devicesession.DeviceSession
import events.CurrentEvent
import geometry.ShapePath
import graph.AccessTokenRef
import graph.ApiRequest
import graph.RequestCallbacks
import graph.SdkContext
import graph.setCallback
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listeners.ResultListener
import livedata.ObserverAdapter
import androidx.room.RoomDatabase.MigrationContainer
import nu.veldezo.event_core.feature.main.MainActivity
import nullable.NullableDescriptor
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.chrono.BaseChronology
import org.joda.time.chrono.ISOChronology
import androidx.room.RoomDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.TransactionElement
import androidx.room.withTransaction
import persistence.TransactionMarker
import provider.DefaultFactory
import requests.RequestFactory
import results.ResultEntry
import app.text.BoundaryFinder
import segments.Segment
import share.ShareLink
import androidx.core.app.ShareCompat.IntentBuilder
import androidx.savedstate.SavedStateRegistryOwner
import io.github.jan.supabase.storage.Storage
import org.joda.time.Chronology
import timebase.TimeSource
import tracing.TraceApi29
import kotlin.reflect.KClass
import viewtree.ViewParents
import org.joda.time.format.DateTimeFormatter

/**
 * The variant number is fixed at construction; toString formats variant 5 as "Converter[...]", and
 * the throwing hooks include it in their error message.
 */
abstract class ConverterBase(@JvmField val variant: Int) : BoundaryFinder, ResultListener,
    com.google.common.hash.i_2, TypeConverter {

    companion object {
        /**
         * The app-indexing request of the codeless view indexer (Facebook's ViewIndexer.buildAppIndexingRequest
         * with request type "app_indexing"): the view tree, the access token and the app id (IndexingJob).
         */
        @JvmStatic
        fun buildIndexingRequest(tree: String?, accessToken: com.facebook.AccessToken?, appId: String?): com.facebook.GraphRequest? =
            com.facebook.appevents.codeless.ViewIndexer.buildAppIndexingRequest(tree, accessToken, appId, "app_indexing")

        /**
         * The three constants below all equal zero.
         */
        const val TYPE_NONE = 0
        const val TYPE_UNSET = 0
        const val DEFAULT_MODE = 0

        /**
         * TRACE_TAG_APP as read by reflection in isTraceEnabled; it stays 0 until that first
         * lookup and is also passed by setTraceCounter on the reflection path.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Cached reflected Trace.isTagEnabled; null means the lookup has not yet succeeded, and
         * that null check also gates reading traceTagApp.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Cached reflected Trace.traceCounter, looked up on the first pre-29 call of
         * setTraceCounter and reused afterwards.
         */
        @JvmField
        var traceCounterMethod: Method? = null

        /** The default size of a Vico axis (BaseAxis.Size.Auto(), as rememberStartAxis uses; AppHelpers.rememberAxisItem). */
        @JvmStatic
        fun createDefault(): com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis.Size =
            com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis.Size.Auto()

        /**
         * First path segment of every shared deep link; it must be assigned before shareDeepLink
         * runs, or reading it throws UninitializedPropertyAccessException.
         */
        lateinit var applicationId: String

        /**
         * Shared backing field for currentActivity; null while no MainActivity is resumed.
         */
        @JvmField
        var mainActivity: MainActivity? = null

        /** The resumed MainActivity, under the name MainActivity sets and clears it by (onResume/onPause). */
        var currentActivity: MainActivity?
            get() = mainActivity
            set(value) { mainActivity = value }

        /**
         * Finds the plugin registered under the "storage" key; the client must be a
         * BackendClientImpl, or the cast throws ClassCastException before any lookup.
         */
        @JvmStatic
        fun storagePlugin(client: BackendClient): Storage {
            val plugins = (client as BackendClientImpl).pluginManager.map
            val plugin = plugins["storage"] as? Storage
            if (plugin == null) {
                // This is thrown both when no plugin is registered under "storage" and when the
                // registered one is not a Storage.
                throw IllegalStateException(
                    ("Plugin storage not installed or not of type " + Storage::class.simpleName +
                        ". Consider installing " + Storage::class.simpleName +
                        " within your SupabaseClientBuilder").toString()
                )
            }
            return plugin
        }

        /**
         * InvocationTargetException means the invoked Trace method itself threw: a
         * RuntimeException cause is rethrown as is, and any other cause is wrapped in a
         * RuntimeException. Every other exception (missing field or method, access failures) is
         * only logged, so the caller continues with its fallback.
         */
        @JvmStatic
        fun handleReflectionError(methodName: String, exception: Exception) {
            if (exception is InvocationTargetException) {
                val cause = exception.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call $methodName via reflection", exception)
        }

        // Before API 29 the tracing API is only reachable through reflection.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // From API 29 the tracing query is public, so no reflection or cache is needed.
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }
            try {
                // The field value and the method are cached together; if getField fails, the
                // method stays null and the next call retries both lookups.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // Both members are static, so invoke takes a null receiver; the boxed result is
                // cast to Boolean.
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                handleReflectionError("isTagEnabled", e)
                // Reached only when handleReflectionError did not rethrow, so lookup failures
                // report tracing as disabled.
                return false
            }
        }

        /**
         * A downgrade with allowDowngradeReset never counts as needing a migration. Otherwise a
         * migration is needed only when migrationRequired is set and fromVersion is not excluded.
         * Example: with migrationRequired true and excluded versions {3}, fromVersion 3 gives
         * false and fromVersion 4 gives true.
         */
        @JvmStatic
        fun isMigrationRequired(config: DatabaseConfiguration, fromVersion: Int, toVersion: Int): Boolean {
            if (fromVersion > toVersion && config.allowDowngradeReset) {
                return false
            }
            val excludedVersions = config.excludedVersions
            return config.migrationRequired && (excludedVersions == null || !excludedVersions.contains(fromVersion))
        }

        /**
         * Stride-1 max pooling along the length axis of a [batch, length, channels] tensor, giving
         * [batch, length - poolSize + 1, channels]. Example: length 5 and poolSize 2 give 4
         * positions, each the larger of input positions pos and pos + 1 in the same channel.
         */
        @JvmStatic
        fun reduceMax(x: Tensor, poolSize: Int): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val batch: Int = x.shape[0]
                val length: Int = x.shape[1]
                val channels: Int = x.shape[2]
                val outLength = length - poolSize + 1
                val output = Tensor(intArrayOf(batch, outLength, channels))
                val input: FloatArray = x.data
                val out: FloatArray = output.data
                for (n in 0..<batch) {
                    for (channel in 0..<channels) {
                        for (pos in 0..<outLength) {
                            val offset = pos * channels
                            val outIndex = n * outLength * channels + offset + channel
                            val inIndex = n * length * channels + offset + channel
                            // Starting from the most negative finite float means the first window
                            // value always replaces it.
                            out[outIndex] = -Float.MAX_VALUE
                            for (k in 0..<poolSize) {
                                // Adding k * channels to inIndex steps k positions along the
                                // length axis while keeping the same batch and channel.
                                out[outIndex] = kotlin.math.max(out[outIndex], input[k * channels + inIndex])
                            }
                        }
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        /**
         * Row-major product of [rows, inner] by [inner, columns]; inner is read from w alone, so x
         * must hold rows * inner values. Example: with inner 3 and columns 4, out[1 * 4 + 2] sums
         * left[3 + k] * right[k * 4 + 2] for k = 0..2.
         */
        @JvmStatic
        fun matMul(x: Tensor, w: Tensor): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val rows: Int = x.shape[0]
                val inner: Int = w.shape[0]
                val columns: Int = w.shape[1]
                val output = Tensor(intArrayOf(rows, columns))
                val left: FloatArray = x.data
                val right: FloatArray = w.data
                val out: FloatArray = output.data
                for (row in 0..<rows) {
                    for (column in 0..<columns) {
                        val index: Int = row * columns + column
                        out[index] = 0.0f
                        for (k in 0..<inner) {
                            out[index] = out[index] + left[row * inner + k] * right[k * columns + column]
                        }
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        /**
         * Clamps negative entries to zero in place, over the whole data array whatever the shape.
         */
        @JvmStatic
        fun reluInPlace(x: Tensor) {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return
            try {
                val values: FloatArray = x.data
                for (index in values.indices) {
                    if (values[index] < 0.0f) {
                        values[index] = 0.0f
                    }
                }
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
            }
        }

        /**
         * Returns the current session's access token when the auth plugin is installed and its
         * status is Authenticated. Otherwise it returns the fallback key if useAnonKey is set, or
         * null. Only the current status value is read, so nothing here waits for a session.
         */
        @JvmStatic
        suspend fun resolveAccessToken(client: BackendClient, useAnonKey: Boolean): String? {
            val impl = client as BackendClientImpl
            // Fallback returned only when no session token is found.
            val anonKey: String? = if (useAnonKey) "YOUR_SUPABASE_ANON_KEY" else null
            var accessToken: String? = null
            val plugin = impl.pluginManager.map[AuthPlugin.KEY] as? AuthPlugin
            if (plugin != null) {
                val status = (plugin as AuthPluginImpl).sessionStatus.value
                val session = if (status is Authenticated) status.session else null
                if (session != null) {
                    accessToken = session.accessToken
                }
            }
            if (accessToken == null) {
                return anonKey
            }
            return accessToken
        }

        /**
         * Stores the owner under the view-tree tag that findSavedStateOwner reads; passing null
         * removes it.
         */
        @JvmStatic
        fun setSavedStateOwner(view: View, owner: SavedStateRegistryOwner?) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * The counter name is truncated on both paths. Below API 29 the reflected method is cached
         * on first use and called with the cached traceTagApp.
         */
        @JvmStatic
        fun setTraceCounter(value: Int, counterName: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.setCounter(value, truncateSectionName(counterName))
                return
            }
            val name = truncateSectionName(counterName)
            try {
                if (traceCounterMethod == null) {
                    traceCounterMethod = Trace::class.java.getMethod(
                        "traceCounter", java.lang.Long.TYPE, String::class.java, java.lang.Integer.TYPE
                    )
                }
                traceCounterMethod!!.invoke(null, traceTagApp, name, value)
            } catch (e: Exception) {
                handleReflectionError("traceCounter", e)
            }
        }

        @JvmStatic
        fun shareDeepLink(activity: FragmentActivity, link: ShareLink) {
            val host = activity.getString(R.string.deep_link_base_url)
            val builder = Uri.Builder()
            builder.scheme("https")
            builder.authority(host)
            builder.appendPath(applicationId)
            builder.appendPath(link.path)
            if (link.event != null) {
                // link.event only decides whether the parameter is present; its value comes from
                // CurrentEvent.id().
                builder.appendQueryParameter("event_id", CurrentEvent.id().toString())
            }
            builder.appendQueryParameter(link.paramName, link.paramValue.toString())
            val uri = builder.build()
            val shareBuilder = IntentBuilder(activity)
            // Extras and type are set directly on the builder's intent, so the chooser created
            // below wraps them.
            val shareIntent = shareBuilder.intent
            val text: CharSequence = uri.toString()
            shareIntent.putExtra("android.intent.extra.TEXT", text)
            shareBuilder.setChooserTitle(activity.getText(R.string.general_select_app))
            shareIntent.setType("text/*")
            val chooserIntent = shareBuilder.createChooserIntent()
            activity.startActivity(chooserIntent)
        }

        /**
         * Row-wise softmax of a 2D tensor in place: subtract the row maximum, exponentiate, then
         * divide by the row sum. Example: the row [1, 2] has maximum 2, giving exp values 0.368
         * and 1 with sum 1.368, so the row becomes [0.269, 0.731].
         */
        @JvmStatic
        fun softmaxInPlace(x: Tensor) {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return
            try {
                val rows: Int = x.shape[0]
                val columns: Int = x.shape[1]
                val values: FloatArray = x.data
                for (row in 0..<rows) {
                    val start = row * columns
                    val end: Int = start + columns
                    var max: Float = Float.MIN_VALUE
                    for (index in start..<end) {
                        val value: Float = values[index]
                        if (value > max) {
                            max = value
                        }
                    }
                    var sum = 0.0f
                    for (index in start..<end) {
                        values[index] = kotlin.math.exp((values[index] - max).toDouble()).toFloat()
                        sum += values[index]
                    }
                    for (index in start..<end) {
                        values[index] = values[index] / sum
                    }
                }
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
            }
        }

        /**
         * Copies the string one char at a time into a new array of equal length; an empty string
         * gives an empty array.
         */
        @JvmStatic
        fun toChars(text: String): CharArray {
            val length = text.length
            val chars = CharArray(length)
            for (index in 0..<length) {
                chars[index] = text[index]
            }
            return chars
        }

        // XORs every readable byte under the cursor with the repeating key.
        @JvmStatic
        fun toggleMask(cursor: UnsafeCursor, key: ByteArray) {
            val keyLength = key.size
            // keyIndex carries across segments, so the key continues where the previous segment
            // stopped rather than restarting.
            var keyIndex = 0
            do {
                val data = cursor.data
                var start = cursor.start
                val end = cursor.end
                if (data != null) {
                    while (start < end) {
                        // The key must be non-empty; with a zero length, the modulo throws
                        // ArithmeticException on the first byte.
                        val index = keyIndex % keyLength
                        data[start] = (data[start].toInt() xor key[index].toInt()).toByte()
                        start++
                        keyIndex = index + 1
                    }
                }
                val offset = cursor.offset
                val buffer = cursor.buffer!!
                // Entering with the cursor already at the buffer's end throws. A cursor not yet
                // positioned (offset -1, no data) skips the XOR and seeks to 0 first.
                if (offset == buffer.size) {
                    throw IllegalStateException("no more bytes")
                }
                val position = cursor.offset
            } while (cursor.seek(if (position == -1L) 0L else position + (cursor.end - cursor.start)) != -1)
        }

        /**
         * Swaps the two axes: element (row, column) of a [rows, columns] tensor moves to (column,
         * row) of [columns, rows]. Example: for a 2x3 input, index 1 (row 0, column 1) lands at 1
         * * 2 + 0 = 2.
         */
        @JvmStatic
        fun transpose2D(x: Tensor): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val rows: Int = x.shape[0]
                val columns: Int = x.shape[1]
                val output = Tensor(intArrayOf(columns, rows))
                val input: FloatArray = x.data
                val out: FloatArray = output.data
                for (row in 0..<rows) {
                    for (column in 0..<columns) {
                        out[column * rows + row] = input[row * columns + column]
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        /**
         * Reverses the axis order: shape [d0, d1, d2] becomes [d2, d1, d0]. Element (i, j, k), at
         * input index i*d1*d2 + j*d2 + k, moves to output index k*d1*d0 + j*d0 + i.
         */
        @JvmStatic
        fun transpose3D(x: Tensor): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val dim0: Int = x.shape[0]
                val dim1: Int = x.shape[1]
                val dim2: Int = x.shape[2]
                val output = Tensor(intArrayOf(dim2, dim1, dim0))
                val input: FloatArray = x.data
                val out: FloatArray = output.data
                for (i in 0..<dim0) {
                    for (j in 0..<dim1) {
                        for (k in 0..<dim2) {
                            out[j * dim0 + k * dim0 * dim1 + i] = input[j * dim2 + i * dim1 * dim2 + k]
                        }
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        // Trace section names are limited to 127 characters.
        @JvmStatic
        fun truncateSectionName(name: String): String {
            if (name.length <= 127) {
                return name
            }
            // Keeps the first 127 characters; a 200-character name loses characters 127 through
            // 199.
            return name.substring(0, 127)
        }

        /**
         * Returns whatever the block returns, committed as one Room transaction.
         */
        @JvmStatic
        suspend fun runInTransaction(database: RoomDatabase, block: suspend () -> Any?): Any? {
            // Room's withTransaction: inside a transaction scope it reuses that transaction's dispatcher, else it takes
            // the transaction executor's thread (a rejected executor fails the transaction).
            return database.withTransaction { block() }
        }

        /**
         * Each collector receives the two holders in swapped order with a different final
         * argument, and each source is registered on the mediator through its own ObserverAdapter.
         */
        @JvmStatic
        fun combineLatest(first: LiveData<Any?>, second: LiveData<Any?>): MediatorLiveData<Any?> {
            val result = MediatorLiveData<Any?>()
            val firstLatest = y_2()
            val secondLatest = y_2()
            val firstCollector = LatestValueCollector(result, firstLatest, secondLatest, 1)
            result.addSource(first, ObserverAdapter(firstCollector, 3))
            val secondCollector = LatestValueCollector(result, secondLatest, firstLatest, 0)
            result.addSource(second, ObserverAdapter(secondCollector, 3))
            return result
        }

        /**
         * Adds b[k] to every element at last-axis position k of a [d0, d1, d2] tensor in place,
         * using row-major index i*d1*d2 + j*d2 + k. b must hold at least d2 values.
         */
        @JvmStatic
        fun addBiasInPlace(x: Tensor, b: Tensor) {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return
            try {
                val dim0: Int = x.shape[0]
                val dim1: Int = x.shape[1]
                val dim2: Int = x.shape[2]
                val values: FloatArray = x.data
                val bias: FloatArray = b.data
                for (i in 0..<dim0) {
                    for (j in 0..<dim1) {
                        for (k in 0..<dim2) {
                            values[j * dim2 + i * dim1 * dim2 + k] =
                                values[j * dim2 + i * dim1 * dim2 + k] + bias[k]
                        }
                    }
                }
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
            }
        }

        @JvmStatic
        fun newDefault(): DefaultFactory {
            // A new factory on each call, always built with argument 0.
            return DefaultFactory(0)
        }

        /**
         * Builds a POST to "<appId>/app_indexing" carrying the view tree, app version, platform,
         * request type and device session id. Locale.US keeps the path formatting independent of
         * the device locale.
         */
        @JvmStatic
        fun newAppIndexingRequest(tree: String, accessToken: AccessTokenRef?, appId: String): ApiRequest {
            val tag = ApiRequest.TAG
            val request = RequestFactory.newPostRequest(
                accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null
            )
            var parameters = request.parameters
            // Parameters already set by the factory are kept and extended; a fresh Bundle is used
            // only when there are none.
            if (parameters == null) {
                parameters = Bundle()
            }
            parameters.putString("tree", tree)
            val context = SdkContext.applicationContext()
            // A failed package lookup gives an empty version name instead of aborting the request.
            val versionName: String = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            parameters.putString("app_version", versionName)
            parameters.putString("platform", "android")
            parameters.putString("request_type", "app_indexing")
            parameters.putString("device_session_id", DeviceSession.id())
            request.parameters = parameters
            request.setCallback(RequestCallbacks(2))
            return request
        }

        /**
         * Runs the block directly when a transaction is already active on an open database or the
         * coroutine context carries a TransactionMarker. Only otherwise does it open a new
         * transaction through runInTransaction.
         */
        @JvmStatic
        suspend fun performTransactional(database: RoomDatabase, block: suspend () -> Any?): Any? {
            if (database.isOpen && database.inTransaction()) {
                return block()
            }
            // With a TransactionMarker in the coroutine context the block also runs directly;
            // unmarked contexts are routed through runInTransaction.
            if (coroutineContext[TransactionMarker.Key] != null) {
                return block()
            }
            return runInTransaction(database, block)
        }

        /**
         * Joins 2D tensors side by side, taking the row count from the first. Example: [2, 3] and
         * [2, 1] give [2, 4], and row 1 copies 3 values to offset 4, then 1 value to offset 7. An
         * empty array fails at tensors[0]; that failure is reported and null returned.
         */
        @JvmStatic
        fun concatColumns(tensors: Array<Tensor>): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val rows: Int = tensors[0].shape[0]
                var columns = 0
                for (tensor in tensors) {
                    columns += tensor.shape[1]
                }
                val output = Tensor(intArrayOf(rows, columns))
                val out: FloatArray = output.data
                for (row in 0..<rows) {
                    var offset = row * columns
                    for (tensor in tensors) {
                        val values: FloatArray = tensor.data
                        val width: Int = tensor.shape[1]
                        System.arraycopy(values, row * width, out, offset, width)
                        offset += width
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        /**
         * Stride-1 convolution along the length axis with no padding and no bias. Input is [batch,
         * length, channels], weights [kernelSize, channels, filters] with channels taken from x,
         * output [batch, length - kernelSize + 1, filters]. Example: length 10 with kernel 3 gives
         * 8 positions.
         */
        @JvmStatic
        fun conv2d(x: Tensor, w: Tensor): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val batch: Int = x.shape[0]
                val length: Int = x.shape[1]
                val channels: Int = x.shape[2]
                val kernelSize: Int = w.shape[0]
                val filters: Int = w.shape[2]
                val outLength = length - kernelSize + 1
                val output = Tensor(intArrayOf(batch, outLength, filters))
                val input: FloatArray = x.data
                val out: FloatArray = output.data
                val weights: FloatArray = w.data
                for (n in 0..<batch) {
                    for (filter in 0..<filters) {
                        for (pos in 0..<outLength) {
                            var sum = 0.0f
                            for (k in 0..<kernelSize) {
                                for (channel in 0..<channels) {
                                    sum = input[(k + pos) * channels + length * channels * n + channel] *
                                        weights[(k * channels + channel) * filters + filter] + sum
                                }
                            }
                            out[pos * filters + outLength * filters * n + filter] = sum
                        }
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        /**
         * Applies matMul, then adds bias[unit] to each column; b.shape[0] must equal w's column
         * count. A null from matMul (already reported there) fails at output!!, is reported again
         * here, and yields null.
         */
        @JvmStatic
        fun denseLayer(x: Tensor, w: Tensor, b: Tensor): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val rows: Int = x.shape[0]
                val units: Int = b.shape[0]
                val output: Tensor? = matMul(x, w)
                val bias: FloatArray = b.data
                val out: FloatArray = output!!.data
                for (row in 0..<rows) {
                    for (unit in 0..<units) {
                        val index: Int = row * units + unit
                        out[index] = out[index] + bias[unit]
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        /**
         * Each text is vectorized to token ids, and the first 128 ids each copy one row of w into
         * the output [count, 128, embeddingSize]. Every id must index a row of w and vectorize
         * must return at least 128 ids; otherwise the copy fails and null is returned.
         */
        @JvmStatic
        fun embedLookup(texts: Array<String>, w: Tensor): Tensor? {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return null
            return try {
                val count: Int = texts.size
                val embeddingSize: Int = w.shape[1]
                val output = Tensor(intArrayOf(count, 128, embeddingSize))
                val out: FloatArray = output.data
                val weights: FloatArray = w.data
                for (textIndex in 0..<count) {
                    val tokens: IntArray = AxisMapper.vectorizer.vectorize(texts[textIndex])
                    for (position in 0..<128) {
                        System.arraycopy(
                            weights, tokens[position] * embeddingSize, out,
                            embeddingSize * position + embeddingSize * 128 * textIndex, embeddingSize
                        )
                    }
                }
                output
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
                null
            }
        }

        // Walks the version graph from start to end, taking the largest step available each time.
        @JvmStatic
        fun findMigrationPath(container: MigrationContainer, start: Int, end: Int): List<Any>? {
            // With start equal to end, the path is empty; a missing map entry or no acceptable
            // step yields null.
            val migrations = container.map
            if (start == end) {
                return emptyList()
            }
            val upgrade = end > start
            val result = ArrayList<Any>()
            var current = start
            // Upgrades scan targets from highest down and take the first in (current, end];
            // downgrades scan upward and take the first in [end, current). Example: upgrading 1→4
            // with targets {2, 3, 5} skips 5, takes 3, then needs a step from 3 to 4.
            while (if (upgrade) current < end else current > end) {
                val candidates: Pair<Map<Int, Any>, Iterable<Int>>?
                if (upgrade) {
                    // The inner maps are assumed to be TreeMaps for ordered iteration; any other
                    // map type throws ClassCastException.
                    val targets = migrations[current] as TreeMap<Int, Any>?
                    candidates = if (targets != null) Pair(targets, targets.descendingKeySet()) else null
                } else {
                    val targets = migrations[current] as TreeMap<Int, Any>?
                    candidates = if (targets != null) Pair(targets, targets.keys) else null
                }
                if (candidates == null) {
                    return null
                }
                val targets = candidates.first
                var found = false
                for (target in candidates.second) {
                    if (if (upgrade) current + 1 > target || target > end else end > target || target >= current) {
                        continue
                    }
                    result.add(targets[target]!!)
                    found = true
                    current = target
                    break
                }
                if (!found) {
                    return null
                }
            }
            return result
        }

        /**
         * Reshapes [d0, d1, …, dn] into [d0, d1*…*dn] in place. Example: [2, 3, 4] becomes [2,
         * 12], data is reallocated to AxisMapper.capacity of the new shape, and min(old size,
         * capacity) values are copied. Tensors of rank 0 or 1 are left unchanged.
         */
        @JvmStatic
        fun flattenShape(x: Tensor) {
            if (ErrorReporter.isDisabled(ConverterBase::class.java)) return
            try {
                if (1 < x.shape.size) {
                    val length = x.shape.size
                    var columns = 1
                    for (axis in 1..<length) {
                        columns *= x.shape[axis]
                    }
                    val newShape: IntArray = intArrayOf(x.shape[0], columns)
                    x.shape = newShape
                    val capacity: Int = AxisMapper.capacity(newShape)
                    val newData = FloatArray(capacity)
                    System.arraycopy(x.data, 0, newData, 0, kotlin.math.min(x.size, capacity))
                    x.data = newData
                    x.size = capacity
                }
            } catch (e: Throwable) {
                ErrorReporter.report(ConverterBase::class.java, e)
            }
        }

        /**
         * Checks the view itself first, then each ancestor, returning the nearest owner. The walk
         * ends with null once a parent is absent or not a View.
         */
        @JvmStatic
        fun findSavedStateOwner(view: View): SavedStateRegistryOwner? {
            var current: View? = view
            while (current != null) {
                val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
                if (owner != null) {
                    return owner
                }
                val parent = ViewParents.parentOf(current)
                current = parent as? View
            }
            return null
        }

        /**
         * Contextual descriptors yield their captured class, and nullable wrappers are unwrapped
         * recursively. Every other descriptor yields null.
         */
        @JvmStatic
        fun capturedClass(descriptor: SerialDescriptor): KClass<*>? {
            if (descriptor.isContextDescriptor) {
                return descriptor.capturedClass
            }
            if (descriptor is NullableDescriptor) {
                return capturedClass(descriptor.original)
            }
            return null
        }
    }

    /**
     * The date is ignored; the ISO chronology is returned for the zone, and a null zone means the
     * default zone.
     */
    open fun chronology(date: Date?, zone: DateTimeZone?): Chronology {
        return ISOChronology.getInstance(zone)
    }

    /**
     * The formatter is not used; the values come from computeFields.
     */
    open fun partialValues(
        date: LocalDate,
        date1: Date?,
        chronology: Chronology,
        formatter: org.joda.time.format.DateTimeFormatter?
    ): IntArray {
        return computeFields(date, date1, chronology)
    }

    /**
     * Returns the following boundary only when another one lies after it. Example: with boundaries
     * 0, 5 and 9, offset 0 gives 5, but offset 5 gives -1 because nothing follows 9.
     */
    override fun nextIfNotLast(offset: Int): Int {
        val next = following(offset)
        if (next == -1) {
            return -1
        }
        if (following(next) == -1) {
            return -1
        }
        return next
    }

    /**
     * Mirror of nextIfNotLast. Example: with boundaries 0, 5 and 9, offset 9 gives 5, but offset 5
     * gives -1 because nothing precedes 0.
     */
    override fun previousIfNotFirst(offset: Int): Int {
        val previous = preceding(offset)
        if (previous == -1) {
            return -1
        }
        if (preceding(previous) == -1) {
            return -1
        }
        return previous
    }

    override fun previous(offset: Int): Int {
        return preceding(offset)
    }

    override fun next(offset: Int): Int {
        return following(offset)
    }

    // BoundaryFinder's queries are the four boundary steps above.
    override fun nextStartBoundary(i: Int): Int = nextIfNotLast(i)

    override fun previousEndBoundary(i: Int): Int = previousIfNotFirst(i)

    override fun previousStartBoundary(i: Int): Int = previous(i)

    override fun nextEndBoundary(i: Int): Int = next(i)

    override fun toString(): String {
        return when (variant) {
            5 -> "Converter[" + (if (supportedType() == null) "null" else supportedType()!!.name) + "]"
            else -> super.toString()
        }
    }

    /**
     * Returns System.currentTimeMillis() whatever the arguments.
     */
    open fun currentMillis(date: Date?, chronology: Chronology?): Long {
        val millisProvider = TimeSource.millisProvider
        return System.currentTimeMillis()
    }

    /**
     * Fills one slot per field index 0..2 of the date, using that field as defined in the given
     * chronology and the millis from currentMillis. The chronology must be a BaseChronology, or
     * the cast throws.
     */
    open fun computeFields(date: LocalDate, date1: Date?, chronology: Chronology): IntArray {
        val millis = currentMillis(date1, chronology)
        val baseChronology = chronology as BaseChronology
        val values = IntArray(3)
        for (index in 0..<3) {
            values[index] = date.getFieldType(index).getField(baseChronology).c(millis)
        }
        return values
    }

    // Each variant overrides only the members it serves (as in the merged class); the others throw, as the
    // abstract methods did.
    override fun supportedType(): Class<*>? = throw AbstractMethodError("ConverterBase variant $variant")

    /**
     * Callers such as next and nextIfNotLast treat -1 as "no further boundary".
     */
    open fun following(offset: Int): Int = throw AbstractMethodError("ConverterBase variant $variant")

    open fun onError(error: Throwable): Unit = throw AbstractMethodError("ConverterBase variant $variant")

    open fun handle(entry: ResultEntry): Unit = throw AbstractMethodError("ConverterBase variant $variant")

    /**
     * Callers such as previous and previousIfNotFirst treat -1 as "no earlier boundary".
     */
    open fun preceding(offset: Int): Int = throw AbstractMethodError("ConverterBase variant $variant")

    open fun putChar(c: Char): ConverterBase = throw AbstractMethodError("ConverterBase variant $variant")

    open fun select(items: List<*>, segment: Segment): Int = throw AbstractMethodError("ConverterBase variant $variant")

    open fun place(shape: ShapePath, x: Float, y: Float): Unit = throw AbstractMethodError("ConverterBase variant $variant")
}
