@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sport.holder

import android.net.Uri
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.decoder.CryptoInfo
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.TsPayloadReader
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal
import androidx.paging.LoadState
import com.russhwolf.settings.Settings
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.logging.KermitLoggingProcessor
import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.logging.SupabaseLogger
import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import com.bumptech.glide.util.pool.StateVerifierAccess
import connection.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source

// Library members under the names and argument orders MultiRoleHolder calls them by.

/** The writing end of a stream over an open connection ([length] -1: unknown). */
class ConnectionSink(@JvmField val connection: ConnectionState, delegate: Sink, @JvmField val length: Long) : ForwardingSink(delegate)

/** The reading end of a stream over an open connection ([length] -1: unknown). */
class ConnectionSource(@JvmField val connection: ConnectionState, delegate: Source, @JvmField val length: Long) : ForwardingSource(delegate)

/** StateFlow's updateState: a null [expected] sets [value] unconditionally, else compare-and-set. */
fun MutableStateFlow<Any?>.updateState(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}

fun MutableStateFlow<Any?>.getValue(): Any? = value

/** TrackOutput.sampleData with the length first. */
fun TrackOutput.sampleData(length: Int, data: ParsableByteArray) = sampleData(data, length)

/** The id generator fails by itself when read before generateNewId, so there is nothing more to check. */
fun TsPayloadReader.TrackIdGenerator.checkInitialized() {}

/** The platform crypto info of a media3 CryptoInfo. */
val CryptoInfo.platformInfo: android.media.MediaCodec.CryptoInfo
    get() = frameworkCryptoInfo

fun FactoryPools.Poolable.stateVerifier(): StateVerifier = verifier

/** Glide's pool flag: true once the instance went back to the pool. */
var StateVerifier.released: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) = StateVerifierAccess.setRecycled(this, value)

/** ExtractorsFactory.createExtractors with the response headers as the copy passes them. */
@Suppress("UNCHECKED_CAST")
fun ExtractorsFactory.createExtractors(uri: Uri, headers: Map<*, *>): Array<Extractor> =
    createExtractors(uri, headers as Map<String, List<String>>)

/** Paging's NotLoading.Incomplete (not loading, end not reached). */
internal val LoadState.NotLoading.Companion.INCOMPLETE: LoadState.NotLoading
    get() = LoadState.NotLoading(false)

/** The extractor adapter's "no extractor could read the stream" error (the sniff failures are not kept). */
fun UnrecognizedInputFormatException(message: String, uri: Uri?, unused: Boolean, kind: Int): UnrecognizedInputFormatException =
    UnrecognizedInputFormatException(message, uri ?: Uri.EMPTY)

/** The stored string, or null when the key is not set (multiplatform-settings' getStringOrNull). */
fun Settings.getString(key: String): String? = getStringOrNull(key)

/** Extractor.getSniffFailureDetails. */
fun Extractor.sniffFailureDetails(): List<androidx.media3.extractor.SniffFailure> = sniffFailureDetails

/**
 * The Auth plugin's logger as the session store reads it (Auth.logger in the supabase-kt version the
 * copy comes from): tagged with the plugin's logging tag, at the client's default level (INFO).
 */
val Auth.Companion.logger: SupabaseLogger
    get() = SupabaseLogger(LogLevel.INFO, Auth.LOGGING_TAG) { level -> KermitLoggingProcessor(level) }

/** CameraX.shutdown, under its R8 name. */
fun CameraX.b() = shutdown()

/** CameraInfoInternal.removeSessionCaptureCallback, as the preview stream observer calls it. */
fun CameraInfoInternal.remove(callback: CameraCaptureCallback) = removeSessionCaptureCallback(callback)
