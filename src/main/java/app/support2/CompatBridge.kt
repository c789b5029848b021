/*
 * Implements many small interfaces in one class, and most members return a fixed answer (UNKNOWN
 * camera states, an empty tag bundle, false, null, -1) or make a thin platform lookup. The larger
 * paths are toBitmap, which turns a YUV or JPEG packet into an upright bitmap, and encodeAll,
 * encodeChar, flushEncoded and encodeTriplet, which pack message characters into base-40 values,
 * three per two bytes, in a shared EncoderState. Three subtitle methods map the same nine MIME
 * types. The two cache-key helpers turn a key into "TYPE:id" text and back.
 */
package app.support2

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.camera2.CaptureResult
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.text.TextUtils
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.internal.utils.a_2
import androidx.camera.core.w0_2
import androidx.cardview.widget.CardView
import androidx.preference.ListPreference
import androidx.preference.Preference
import io.github.jan.supabase.SupabaseClientBuilder as c2_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import io.github.jan.supabase.functions.FunctionRegion
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.Provider
import java.time.Instant
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.net.ssl.SSLSocket
import kotlin.reflect.jvm.internal.impl.storage.k_2
import org.slf4j.helpers.d_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cache.CacheKey
import camerastate.CameraStateProvider
import capture.CaptureInfo
import capture.CaptureSource
import androidx.camera.core.impl.TagBundle
import cards.CardDelegate
import app.supabase.LoggingDefaults
import config.ConfigProvider
import vobsub.VobsubDecoder as LazyContext
import drawables.RoundRectDrawable
import drawables.RoundRectHelper
import dvb.DvbSubDecoder
import encoding.Encoder
import encoding.EncoderState
import androidx.camera.core.featuregroup.impl.FeatureCombinationQuery as FeatureChecker
import androidx.media3.common.Format
import functions.ConfigBuilder
import functions.FunctionsClient
import helpers.SocketHelper
import images.ImageType
import org.slf4j.Logger
import org.slf4j.ILoggerFactory
import media.SubtitleSupport
import mp4vtt.Mp4VttDecoder
import plugins.FunctionFactory
import plugins.Plugin
import preferences.SummaryProvider
import pgs.PgsDecoder as Presenter
import sdk.Animator2
import sdk.ContextProvider
import sdk.InstanceHolder
import settings.Settings
import settings.SettingsRegistry
import app.support2.conscryptSocketAdapter as ConscryptSocketAdapter
import sockets.PlatformCodecs
import sockets.SocketAdapter
import ssa.SsaDecoder
import subrip.SubripDecoder
import subtitle.DecoderFactory
import subtitle.SubtitleDecoder
import androidx.camera.core.processing.Packet
import time.TimeSource
import time.Timestamp
import time.TimestampFactory
import ttml.TtmlDecoder
import tx3g.Tx3gDecoder
import utils.StringValidator
import utils.ViewFinder
import vtt.VttDecoder

/**
 * Shared implementation of several small interfaces.
 */
class CompatBridge : ILoggerFactory, SubtitleSupport, CameraStateProvider, FeatureChecker, PlatformCodecs, DecoderFactory, ConfigProvider, TimeSource, SocketHelper, CaptureSource, SummaryProvider, FunctionFactory, Encoder {
    constructor(storage: k_2) {
        val storageName = k_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor()

    /**
     * Returned as this encoder's own mode number, which encodeAll compares with the look-ahead
     * result to decide whether to stay in this mode.
     */
    fun getLevel(): Int = 1

    /**
     * Reads the registry for the current app id under the instance lock and falls back to
     * Settings.getDefault() when no entry is registered, so callers never receive null.
     */
    @Synchronized
    fun getOrCreateConfig(): Settings {
        val settingsRegistry = SettingsRegistry.getAppSettings(ContextProvider.getAppId())
        return if (settingsRegistry == null) {
            Settings.getDefault()
        } else {
            settingsRegistry.settings
        }
    }

    override fun getTags(): TagBundle = TagBundle.emptyBundle()

    fun getInstance2(): Animator2 {
        return Animator2.getInstance()
    }

    @Synchronized
    fun getStorage(): InstanceHolder {
        return InstanceHolder.getInstance()
    }

    /**
     * Like the AWB, AE and flash getters below, this reports UNKNOWN because the class holds no
     * capture result to read a state from.
     */
    override fun getAfState(): CameraCaptureMetaData.AfState = CameraCaptureMetaData.AfState.UNKNOWN

    /**
     * Returns its argument unchanged, so 5000L maps to 5000L.
     */
    override fun identity(l1: Long): Long = l1

    override fun isSupported(resolvedFeatureGroup: androidx.camera.core.impl.SessionConfig): Boolean = false

    override fun accepts(info: CaptureInfo): Boolean = false

    /**
     * Expects a Packet whose payload is an ImageProxy; a payload of another type makes the cast
     * throw ClassCastException. Every path closes the input proxy, and the finally block closes
     * any writer holder that was created.
     */
    @Throws(Exception::class)
    fun toBitmap(image: Any?): Any {
        val imageToBitmap = image as Packet<*>
        val bitmap: Bitmap
        val imageReaderFormat = imageToBitmap.format
        val image = imageToBitmap.payload
        val sensorRotationDegrees = imageToBitmap.rotationDegrees
        var imageWriterHolder: w0_2? = null
        try {
            // YUV frames are converted and rotated in one step, whereas JPEG frames are decoded
            // first and rotated afterwards with a Matrix.
            if (imageReaderFormat == ImageFormat.YUV_420_888) {
                val imageProxy: ImageProxy = image as ImageProxy
                // For 90 or 270 degrees the output dimensions are swapped, so a 640x480 frame at
                // 90 degrees gets a 480x640 reader; at 0 or 180 they stay as they are.
                val isRotate: Boolean = sensorRotationDegrees % 180 != 0
                val dstWidth = if (isRotate) imageProxy.height else imageProxy.b()
                val dstHeight = if (isRotate) imageProxy.b() else imageProxy.height
                imageWriterHolder =
                    w0_2(ViewFinder.newImageReader(dstWidth, dstHeight, 1, 2))
                // Reserves four bytes for every pixel of the source size; 640x480 needs 1,228,800
                // bytes.
                val byteBuffer: ByteBuffer =
                    ByteBuffer.allocateDirect(imageProxy.b() * imageProxy.height * 4)
                val yuvToRgbImage: ImageProxy? = ImageProcessingUtil.convertYUVToRGB(imageProxy, imageWriterHolder, byteBuffer, sensorRotationDegrees, false)
                // The source proxy is closed before the null check, so it is released even when
                // the conversion fails.
                imageProxy.close()
                if (yuvToRgbImage == null) {
                    throw ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_UNKNOWN, "Can't covert YUV to RGB", null)
                }
                bitmap = a_2.a(yuvToRgbImage)
                yuvToRgbImage.close()
            } else if (imageReaderFormat == ImageFormat.JPEG || imageReaderFormat == ImageFormat.JPEG_R) {
                val imageProxy: ImageProxy = image as ImageProxy
                val decoded = a_2.a(imageProxy)
                imageProxy.close()
                val matrix = Matrix()
                // Builds a new bitmap through the rotation matrix with filtering on, so at 90 or
                // 270 degrees the result's width and height swap.
                matrix.postRotate(sensorRotationDegrees.toFloat())
                bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width,
                    decoded.height, matrix, true)
            } else {
                throw IllegalArgumentException("Invalid postview image format : $imageReaderFormat")
            }
        } catch (e: UnsupportedOperationException) {
            // Wraps the UnsupportedOperationException in an ImageCaptureException, naming YUV for
            // YUV_420_888 input and JPEG for any other format.
            throw ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_UNKNOWN,
                "Can't convert " +
                        (if (imageReaderFormat == ImageFormat.YUV_420_888) "YUV" else "JPEG") +
                        " to bitmap",
                e)
        } finally {
            imageWriterHolder?.close()
        }
        return bitmap
    }

    /**
     * Runs character by character. Values collect in buffer and are written only by flushEncoded,
     * so encodeAll must finish through it. The loop stops at end of input, after backtracking so
     * the pending values fit the symbol, or when the look-ahead picks another mode after a
     * complete triplet.
     */
    override fun encodeAll(d: EncoderState) {
        val buffer = StringBuilder()
        while (d.hasMoreCharacters()) {
            // Encode the next character and remember how many values it produced.
            val c = d.currentChar()
            // The position moves forward before encoding, so hasMoreCharacters() below already
            // looks past the character just buffered.
            d.position++
            var encodedCharLength = encodeChar(c, buffer)
            // Counts two codewords for each complete triplet still waiting in the buffer; shl
            // binds looser than division, so a buffer of 7 values gives (7 / 3) * 2 = 4.
            val unwritten = buffer.length / 3 shl 1
            val curCodewordCount = d.codewords.length + unwritten
            d.updateSymbolInfo(curCodewordCount)
            val available = d.symbolInfo.dataCapacity - curCodewordCount
            if (!d.hasMoreCharacters()) {
                // At the end of the input, step back over characters that do not fit the remaining capacity.
                val removed = StringBuilder()
                // Two leftover values fit only if exactly two codewords remain. Otherwise the last
                // character's values are removed, the position moves back one, and the character
                // at that position is re-encoded into a scratch builder to get the length for a
                // later removal.
                if (buffer.length % 3 == 2 && available != 2) {
                    val remove_offset = buffer.length
                    buffer.delete(remove_offset - encodedCharLength, remove_offset)
                    d.position--
                    encodedCharLength = encodeChar(d.currentChar(), removed)
                    // Clearing symbolInfo makes the next updateSymbolInfo call pick the symbol
                    // again for the shorter buffer.
                    d.symbolInfo = null
                }
                // A single leftover value is kept only when one codeword remains and the last
                // character took at most three values; otherwise characters are removed one by one
                // until the remainder is no longer 1.
                while (buffer.length % 3 == 1 && (encodedCharLength > 3 || available != 1)) {
                    val remove_offset = buffer.length
                    buffer.delete(remove_offset - encodedCharLength, remove_offset)
                    d.position--
                    encodedCharLength = encodeChar(d.currentChar(), removed)
                    d.symbolInfo = null
                }
                break
            }
            // After a complete triplet, leave this mode when the look-ahead picks another one.
            if (buffer.length % 3 == 0 && StringValidator.lookAheadTest(d.message, d.position, getLevel()) != getLevel()) {
                // Setting newEncoding to 0 hands control back. flushEncoded still runs after the
                // break and writes the complete triplets.
                d.newEncoding = 0
                break
            }
        }
        // Runs on every exit from the loop, so buffered values are never dropped silently.
        flushEncoded(d, buffer)
    }

    /**
     * Encodes a single character to codewords.
     */
    fun encodeChar(c: Char, buffer: StringBuilder): Int {
        var len = 1
        // Basic characters take one value: space is 3, digits map to 4..13 ('0' is 48 - 44 = 4)
        // and capitals map to 14..39 ('A' is 65 - 51 = 14).
        if (c == ' ') {
            buffer.append(3.toChar())
        } else if (c in '0'..'9') {
            buffer.append((c.code - 44).toChar())
        } else if (c in 'A'..'Z') {
            buffer.append((c.code - 51).toChar())
        } else if (c.code < 32) {
            buffer.append(0.toChar())
            buffer.append(c)
            len = 2
        } else if (c <= '/') {
            buffer.append(1.toChar())
            buffer.append((c.code - 33).toChar())
            len = 2
        } else if (c <= '@') {
            buffer.append(1.toChar())
            buffer.append((c.code - 43).toChar())
            len = 2
        } else if (c <= '_') {
            buffer.append(1.toChar())
            buffer.append((c.code - 69).toChar())
            len = 2
        } else if (c.code <= 127) {
            buffer.append(2.toChar())
            buffer.append((c.code - 96).toChar())
            len = 2
        } else {
            // Characters above 127 get a two-value prefix and then encode code - 128 recursively.
            // Character 200 becomes 1, 30, then 'H' as 21, for a length of 3.
            buffer.append("\u0001\u001e")
            len = 2
            len += encodeChar((c.code - 128).toChar(), buffer)
        }
        // The returned count is the number of values appended, which encodeAll uses to delete
        // exactly this character when it backtracks.
        return len
    }
    /** Handle "end of data" situations  */
    fun flushEncoded(d: EncoderState, buffer: StringBuilder) {
        // As in encodeAll, counts two codewords per complete triplet; with 5 buffered values this
        // is 2, and second_part is 2.
        val mimicEnd = buffer.length / 3 shl 1
        val second_part = buffer.length % 3
        val curCodewordCount = d.codewords.length + mimicEnd
        d.updateSymbolInfo(curCodewordCount)
        val availableCW = d.symbolInfo.dataCapacity - curCodewordCount
        // With two values left, a zero pads the last triplet, so 5 values become 6 and produce 4
        // codewords.
        if (second_part == 2) {
            // Pad the last triplet with a zero value.
            buffer.append(0.toChar())
            // Encode all remaining input.
            while (buffer.length >= 3) {
                encodeTriplet(d, buffer)
            }
            if (d.hasMoreCharacters()) {
                d.writeCodeword('\u00fe')
            }
        } else if (availableCW == 1 && second_part == 1) {
            // One leftover value with exactly one free codeword: complete triplets are written,
            // the lone value is not, and the position steps back one.
            while (buffer.length >= 3) {
                encodeTriplet(d, buffer)
            }
            if (d.hasMoreCharacters()) {
                d.writeCodeword('\u00fe')
            }
            d.position--
        } else if (second_part == 0) {
            while (buffer.length >= 3) {
                encodeTriplet(d, buffer)
            }
            // With no leftover values, codeword 0xFE is written when capacity remains or input
            // continues; a symbol filled exactly at end of input gets none.
            if (availableCW > 0 || d.hasMoreCharacters()) {
                d.writeCodeword('\u00fe')
            }
        } else {
            // Should not reach here.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        // Every branch that returns normally ends by setting newEncoding to 0.
        d.newEncoding = 0
    }

    override fun getOrDefault(): Long = -1L

    /**
     * Copies the elevation and the card's padding flags into the background drawable, but re-lays
     * out and redraws only when one of them changed. It then sets the shadow padding, which is
     * zero on every side without compat padding.
     */
    fun invoke(delegate: CardDelegate, elevation: Float) {
        val drawable: RoundRectDrawable = delegate.background as RoundRectDrawable
        val cv = delegate.cardView as CardView
        val useCompatPadding: Boolean = cv.useCompatPadding
        val preventCornerOverlap: Boolean = cv.preventCornerOverlap
        if (elevation != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = elevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        if (!cv.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val drawable2: RoundRectDrawable = delegate.background as RoundRectDrawable
        val maxRadius: Float = drawable2.padding
        val radius: Float = drawable2.radius
        // The drawable's padding value, just set to elevation, is used as the maximum shadow
        // radius for both paddings.
        val hPadding: Float = RoundRectHelper.horizontalPadding(maxRadius, radius, cv.preventCornerOverlap)
        val vPadding: Float = RoundRectHelper.verticalPadding(maxRadius, radius, cv.preventCornerOverlap)
        // Each padding is rounded up to whole pixels, so 2.3 becomes 3; left and right share the
        // horizontal value, and top and bottom share the vertical one.
        delegate.setShadowPadding(Math.ceil(hPadding.toDouble()).toInt(), Math.ceil(vPadding.toDouble()).toInt(), Math.ceil(hPadding.toDouble()).toInt(), Math.ceil(vPadding.toDouble()).toInt())
    }

    override fun getAwbState(): CameraCaptureMetaData.AwbState = CameraCaptureMetaData.AwbState.UNKNOWN

    override fun configure(source: c2_2, function: Any) {
        val builder = function as ConfigBuilder
    }

    /**
     * Splits the current Instant into whole epoch seconds and the nanosecond part within that
     * second.
     */
    override fun now(): Timestamp {
        val instant = Instant.now()
        val epochSecond = instant.epochSecond
        return TimestampFactory.fromEpoch(instant.nano, epochSecond)
    }

    override fun getSummary(preference: Preference): CharSequence? {
        val listpreference = preference as ListPreference
        // With no selected entry the not_set string is shown, otherwise the entry itself.
        return if (TextUtils.isEmpty(listpreference.entry)) listpreference.a.getString(R.string.not_set) else listpreference.entry
    }

    override fun access(l: (ConfigBuilder) -> Unit): Any? {
        val builder = ConfigBuilder()
        // The region is set to ANY before the caller's block runs, so the block can still replace
        // it.
        builder.region = FunctionRegion.ANY
        l(builder)
        return builder
    }

    /**
     * Returns 1 for the four text formats (SSA, VTT, SubRip, TTML) and 2 for the other five types.
     * A null or unlisted MIME type falls through to the exception.
     */
    override fun getTrackCategory(p: Format): Int {
        val mimeType = p.mimeType
        if (mimeType != null) {
            when (mimeType) {
                "text/x-ssa", "text/vtt", "application/x-subrip", "application/ttml+xml" -> {
                    return 1
                }

                "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/vobsub", "application/pgs", "application/dvbsubs" -> {
                    return 2
                }
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
    }

    override fun create(context: LoggingDefaults, function: Any): Plugin {
        return FunctionsClient(
            function as ConfigBuilder,
            context)
    }

    /**
     * Accepts the same nine MIME types as getTrackCategory and createSubtitleDecoder, so these
     * three methods need to change together. Objects.equals makes a null MIME type give false
     * rather than throw.
     */
    override fun isTextMime(p: Format): Boolean {
        val mimeType = p.mimeType
        return Objects.equals(mimeType, "text/x-ssa") ||
                Objects.equals(mimeType, "text/vtt") ||
                Objects.equals(mimeType, "application/x-mp4-vtt") ||
                Objects.equals(mimeType, "application/x-subrip") ||
                Objects.equals(mimeType, "application/x-quicktime-tx3g") ||
                Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(
                    mimeType,
                    "application/dvbsubs"
                ) || Objects.equals(mimeType, "application/ttml+xml")
    }

    override fun getAeState(): CameraCaptureMetaData.AeState = CameraCaptureMetaData.AeState.UNKNOWN

    /**
     * Picks one decoder per MIME type. SSA, tx3g, vobsub and DVB decoders receive the format's
     * initialization data; the others get a fixed argument or none. A null or unknown type throws
     * IllegalArgumentException.
     */
    override fun createSubtitleDecoder(p: Format): SubtitleDecoder {
        val mimeType = p.mimeType
        val initializationData = p.initializationData
        if (mimeType != null) {
            when (mimeType) {
                "text/x-ssa" -> {
                    return SsaDecoder(initializationData)
                }

                "text/vtt" -> {
                    return VttDecoder(12)
                }

                "application/x-mp4-vtt" -> {
                    return Mp4VttDecoder(0)
                }

                "application/x-subrip" -> {
                    return SubripDecoder()
                }

                "application/x-quicktime-tx3g" -> {
                    return Tx3gDecoder(initializationData)
                }

                "application/ttml+xml" -> {
                    return TtmlDecoder()
                }

                "application/vobsub" -> {
                    return LazyContext(initializationData)
                }

                "application/pgs" -> {
                    return Presenter(6)
                }

                "application/dvbsubs" -> {
                    return DvbSubDecoder(initializationData)
                }
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
    }

    /**
     * Tunneled playback is reported unsupported for every codec and capability set.
     */
    override fun isTunneledSupported(s: String, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean = false

    /**
     * getCodecCount and getCodecInfo pass through to MediaCodecList, so valid indexes run from 0
     * to getCodecCount() - 1.
     */
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    override fun getCodecInfo(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun getKey(): String = "functions"

    /**
     * True only when the first argument is exactly "secure-playback" and the second is exactly
     * "video/avc"; the capabilities are not consulted.
     */
    override fun isSecurePlaybackSupported(mimeType: String, s: String, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean = "secure-playback" == mimeType && "video/avc" == s

    override fun getCaptureResult(): CaptureResult? = null

    /**
     * The name is ignored, and every caller gets the same d_2.a logger.
     */
    override fun getLogger(name: String): Logger = d_2.a

    /**
     * Tests only the runtime class name's package prefix, so a subclass defined outside that
     * package returns false.
     */
    override fun isConscryptSocket(socket: SSLSocket): Boolean = socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    override fun getOpenSslSocket(socket: SSLSocket): SocketAdapter {
        var possibleClass: Class<*> = socket.javaClass
        val t: Class<*> = possibleClass

        // Walks up the superclass chain until a class with the simple name OpenSSLSocketImpl is
        // found. If the chain reaches the top first, an AssertionError names the socket's original
        // class.
        while (possibleClass.simpleName != "OpenSSLSocketImpl") {
            possibleClass = possibleClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $t")
        }

        return ConscryptSocketAdapter(possibleClass)
    }

    override fun getFlashState(): CameraCaptureMetaData.FlashState = CameraCaptureMetaData.FlashState.UNKNOWN

    /**
     * Without a provider, Cipher.getInstance searches the installed providers; with one, only that
     * provider is asked.
     */
    override fun createCipher(transformation: String, provider: Provider?): Any {
        if (provider == null) {
            return Cipher.getInstance(transformation)
        }
        return Cipher.getInstance(transformation, provider)
    }

    override fun updateDigest(bytes: ByteArray, value: Any, digest: MessageDigest) {}

    companion object {

        @JvmField
        var instance: CompatBridge? = null

        @JvmStatic
        fun parseCacheKey(key: String?): CacheKey? {
            // A null key gives null. Otherwise the key is split at every ':', the first part goes
            // to ImageType.valueOf, and the second part is the id.
            if (key != null) {
                val parts = key.split(":")
                val type = ImageType.valueOf(parts[0])
                // Types that use UUIDs keep the id as text; the others parse it with toLong(),
                // which throws NumberFormatException for text such as "abc". "X:42" gives
                // CacheKey("X", 42L).
                return if (type.usesUuid) {
                    CacheKey(type.toString(), parts[1])
                } else {
                    CacheKey(type.toString(), parts[1].toLong())
                }
            }
            return null
        }

        @JvmStatic
        fun formatCacheKey(imageType: CacheKey?): String? {
            // Builds the "TYPE:id" text that parseCacheKey reads.
            if (imageType != null) {
                val str = imageType.numericId
                val prefix2: String
                // A PRELOADED_CHAT_MESSAGE key is written under the CHAT_MESSAGE prefix, so
                // parseCacheKey reads it back through ImageType.valueOf("CHAT_MESSAGE"), not as
                // the preloaded type.
                if (imageType.imageType() === ImageType.PRELOADED_CHAT_MESSAGE) {
                    prefix2 = "CHAT_MESSAGE"
                } else {
                    prefix2 = imageType.typeName
                }
                // The numeric id is preferred; the uuid is used only when numericId is null.
                return if (str != null) {
                    "$prefix2:$str"
                } else {
                    "$prefix2:" + imageType.uuid
                }
            }
            return null
        }

        /**
         * Downloads a public image from its URL and hands its data to imageCallback; a missing URL
         * or a failed download goes to failureCallback. Written from ImageService's call.
         */
        @JvmStatic
        fun downloadPublicImage(
            publicImage: com.garnoro.close.model.PublicImage,
            imageCallback: (com.garnoro.close.model.transfer.ImageData) -> Unit,
            failureCallback: (Any) -> Unit,
            completion: kotlin.coroutines.Continuation<Unit>?,
        ) {
            // The whole download is delegated to a ChannelAccessHandler built from the image key,
            // a null argument and both callbacks, then invoked with the image.
            app.channel.ChannelAccessHandler(publicImage.imageKey, null, imageCallback, failureCallback).invoke(publicImage)
        }

        @JvmStatic
        fun createAuthLogBundle(authLoggerId: String?): Bundle {
            val bundle = Bundle()
            // Only the timestamp and logger id carry data; the method, result, error code, error
            // message and extras entries start empty for later callers to fill.
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", authLoggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        @JvmStatic
        fun encodeTriplet(d: EncoderState, buffer: StringBuilder) {
            // Needs at least three buffered values, each below 40, so the result runs from 1 to
            // 39*1600 + 39*40 + 39 + 1 = 64000 and fits in two bytes. Values 14, 4, 3 give 22564.
            val value = buffer[0].code * (40 * 40) + buffer[1].code * 40 + buffer[2].code + 1
            // The high byte is value / 256 and the low byte is value % 256, so 22564 becomes 88
            // and 36.
            val b1 = (value / 256).toChar()
            val b2 = (value % 256).toChar()
            d.codewords.append(String(charArrayOf(b1, b2)))
            // Removing the consumed three values lets the flush loops repeat while three or more
            // remain.
            buffer.delete(0, 3)
        }
    }
}
