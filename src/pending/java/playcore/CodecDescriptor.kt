/*
 * Pairs a kind code with an optional text, and each caller uses the text differently. It serves as
 * the separator in appendJoined, the tag in log lines, the match target in filter, the exception
 * message in construct and the body of toString. kind chooses branches in the text constructor, in
 * construct and in toString. The companion turns two header bytes, read after a two-byte skip,
 * into codec strings, and formatMessage builds every log line.
 */
package playcore

import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.dispatch3.ByteReader
import app.event.model.StringHelpers
import app.lambda.SqlBinding
import playcore.SqlTextQuery as SqlText
import app.sequence.SequenceCallback
import app.sequence.SequenceMetadata
import app.support2.PacketReader
import app.text.BuilderHelpers
import app.ui.helpers.CommonHelpers
import com.google.gson.JsonIOException
import java.io.IOException
import java.util.IllegalFormatException
import java.util.Locale

class CodecDescriptor : CaptureResultListeners, SequenceCallback, SqlText {
    /**
     * Picks the branch in the two-argument constructor, in construct and in toString.
     */
    val kind: Int

    @JvmField
    var text: String? = null

    constructor(text: String, kind: Int) : this(kind) {
        this.text = when (kind) {
            9 -> text
            // Only kind 11 gets a prefix built from the process UID and PID; every other kind
            // keeps the text as given.
            11 -> StringHelpers.concatMixed("UID: [", Process.myUid(), "]  PID: [", "] ", Process.myPid()) + text
            else -> text
        }
    }

    /**
     * Stores the text unchanged for any kind and allows null, unlike the two-argument form.
     */
    constructor(text: String?, kind: Int, flag: Boolean) : this(kind) {
        this.text = text
    }

    companion object {
        @JvmStatic
        fun parseDolbyVisionCodec(reader: ByteReader): CodecDescriptor? {
            val codecPrefix: String
            reader.skipBytes(2)
            val w = reader.readUnsignedByte()
            // i is the upper seven bits of w. i1 joins w's low bit, moved to bit 5, with the top
            // five bits of the next byte. For w = 10 and a next byte of 48, i = 5 and i1 = (0 shl
            // 5) or (6 and 31) = 6.
            val i = w shr 1
            val i1 = (w and 1 shl 5) or (reader.readUnsignedByte() shr 3 and 31)

            // An i of 4, 5, 7 or 8 maps to dvhe, 9 to dvav and 10 to dav1; any other value returns
            // null.
            codecPrefix = when {
                (if (4 == i) true else (if (5 == i) true else (if (7 == i) true else (8 == i)))) -> "dvhe"
                9 == i -> "dvav"
                10 == i -> "dav1"
                else -> return null
            }

            // The ".0" separator pads values below 10 to two digits, so i = 5 takes ".0" and i =
            // 10 takes ".".
            val codec = BuilderHelpers.appendAndBuild(CommonHelpers.newBuilder(codecPrefix).append(if (i >= 10) "." else ".0").append(i), (if (i1 >= 10) "." else ".0"), i1)

            return CodecDescriptor(codec, 4 /* 00100 */, false /* 0 */)
        }

        @JvmStatic
        fun parseHevcCodec(reader: PacketReader): CodecDescriptor? {
            val codecPrefix: String
            reader.skipBytes(2)
            val t = reader.readUnsignedByte()
            val i = t shr 1
            // Uses the same bit layout as parseDolbyVisionCodec.
            val i1 = (t and 1 shl 5) or (reader.readUnsignedByte() shr 3 and 31)

            codecPrefix = when {
                (if ((4 == i) || (5 == i)) true else (7 == i)) -> "dvhe"
                8 == i -> "hev1"
                9 == i -> "avc3"
                else -> return null
            }

            // Only i values from 4 to 9 get this far, so the fixed ".0" always gives two digits.
            val codec = BuilderHelpers.appendAndBuild(((StringBuilder().append(codecPrefix).append(".0")).append(i)), (if (i1 >= 10) "." else ".0"), i1)

            return CodecDescriptor(codec, 14 /* 01110 */, false /* 0 */)
        }

        @JvmStatic
        fun formatMessage(tag: String?, format: String, vararg args: Any?): String {
            var message = format

            // With no args the format string is kept as is, so a stray % does no harm. A bad
            // pattern, such as "%d" given "x", logs the failure and yields "%d [x]".
            if (args.isNotEmpty()) {
                try {
                    message = String.format(Locale.US, message, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    message = "$message [${TextUtils.join(", ", args)}]"
                }
            }

            return CommonHelpers.concatThreeStrings(tag, " : ", message)
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The first item has no separator before it, and an empty iterator appends nothing.
     */
    fun appendJoined(builder: StringBuilder, iterator: Iterator<Any>) {
        try {
            if (iterator.hasNext()) {
                builder.append(toCharSequence(iterator.next()))

                while (iterator.hasNext()) {
                    builder.append(text)
                    builder.append(toCharSequence(iterator.next()))
                }
            }
            return
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    fun toCharSequence(o: Any): CharSequence = if (o is CharSequence) o else o.toString()

    override fun filter(sequence: CharSequence, start: Int, end: Int, metadata: SequenceMetadata): Boolean {
        // A null text never matches. A match keeps the low two flag bits, sets the bit for value 4
        // and rejects the sequence.
        if (TextUtils.equals(sequence.subSequence(start, end), text)) {
            metadata.flags = ((metadata.flags and 3) or 4)
            return false
        }
        return true
    }

    override fun bindTo(binding: SqlBinding) {}

    fun logDebug(s: String, vararg os: Any?) {
        // Android's level constants are 3 for DEBUG, 4 for INFO and 6 for ERROR, and each method
        // logs only when "PlayCore" is loggable at its level.
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", formatMessage(text, s, *os))
        }
    }

    fun logError(e: RemoteException, s: String, vararg os: Any?) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage(text, s, *os), e)
        }
    }

    fun logInfo(s: String, vararg os: Any?) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(text, s, *os))
        }
    }

    override fun unwrap(): Any = this

    override fun getText(): String? = text

    /**
     * Every kind throws JsonIOException with text as the message, so this method never returns.
     */
    override fun construct(): Any = when (kind) {
        0 -> throw JsonIOException(text)
        1 -> throw JsonIOException(text)
        2 -> throw JsonIOException(text)
        else -> throw JsonIOException(text)
    }

    override fun toString(): String = when (kind) {
        // Kind 10 requires a non-null text; kinds other than 10, 13 and 15 fall back to the
        // default Object form.
        10 -> text!!
        13 /* 01101 */ -> "Phase('" + text + "')"
        15 /* 01111 */ -> "<" + text + '>'
        else -> super.toString()
    }
}
