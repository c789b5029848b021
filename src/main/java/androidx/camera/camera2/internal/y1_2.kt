/*
 * Wraps one untyped delegate and a boolean flag, and each method casts the delegate to the type it
 * needs. The roles covered are a Glide resource recycler posting to a Handler, a billing event
 * logger and a MediaPlayer beep. Others are a text-direction check, a quoting string writer over
 * StringBuilderHolder, an encoding wrapper around a ParamsBuilder, a StringBuilder appender and a
 * BottomSheetBehavior insets handler. The caller must only use methods that match the delegate it
 * supplied; the rest throw ClassCastException. The flag's meaning changes with the role:
 * reentrancy guard, failed-setup marker, fallback direction, separator switch or gesture-inset
 * switch.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import beep.CompletionListener
import beep.ErrorListener
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.play_billing.s3_2
import com.google.android.gms.internal.play_billing.v
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.rd.animation.type.k_2
import consumer.ParamsAccess
import escape.EscapeTable
import insets.FlagProvider
import java.io.IOException
import logging.LogEvent
import params.ParamsBuilder
import params.ParamsCodec
import textdirection.TextDirectionConstants
import textdirection.TextDirectionHeuristic
import io.ktor.util.StringValues
import app.viewparent.WindowInsetsCompat
import writer.StringBuilderHolder
import com.bumptech.glide.load.engine.Resource

open class y1_2(@JvmField var delegate: Any?, @JvmField var flag: Boolean) : ParamsBuilder, ParamsAccess, FlagProvider {
    /**
     * The third argument is ignored, and the Uri becomes the delegate.
     */
    constructor(uri: Uri?, flag: Boolean, ignored: Boolean) : this(uri, flag)
    constructor(delegate: Any?) : this(delegate, true)
    /**
     * The wrapped builder's flag is copied once, at construction.
     */
    constructor(encodedParametersBuilder: ParamsBuilder) : this(encodedParametersBuilder, encodedParametersBuilder.hasFlag())
    constructor(heuristic: TextDirectionHeuristic?, flag: Boolean) : this(heuristic as Any?, flag)
    /**
     * With no delegate, only methods that read the flag, plus isRtl, can run. isRtl treats a null
     * delegate as having no heuristic.
     */
    constructor() : this(null as Any?, false)

    @Synchronized
    fun recycleResource(resource: com.bumptech.glide.load.engine.Resource<*>?, postLater: Boolean) {
        if (flag || postLater) { ((delegate as Handler)).obtainMessage(1, resource).sendToTarget() }
        else { flag = true; resource!!.recycle(); flag = false }

    }
    /**
     * Here the flag marks failed setup: when it is true nothing is sent. A Throwable from the
     * transport is caught and only logged.
     */
    fun logEvent(entry: s3_2?) { if (flag) { v.i("BillingLogger", "Skipping logging since initialization failed."); return }
        try { (delegate as com.google.android.datatransport.Transport<Any?>).send(LogEvent(entry, Priority.DEFAULT, null)) }catch (th: Throwable) { v.i("BillingLogger", "logging failed.") }
    }
    /**
     * Only an IOException is caught; the player is then reset and released. use{} closes the raw
     * resource descriptor once the data source has been set.
     */
    fun playBeep() { val mp = MediaPlayer(); mp.setAudioAttributes(AudioAttributes.Builder().setContentType(2).build()); mp.setOnCompletionListener(CompletionListener()); mp.setOnErrorListener(ErrorListener())
        try {
            (delegate as Context).resources.openRawResourceFd(R.raw.zxing_beep).use { file -> mp.setDataSource(file.fileDescriptor, file.startOffset, file.length) }
            // prepare() is synchronous, so start() runs only after the sound has loaded.
            mp.setVolume(0.1f, 0.1f); mp.prepare(); mp.start()
        }catch (ioe: IOException) { Log.w("y1", ioe); mp.reset(); mp.release() }
    }

    /**
     * Returns true for right-to-left text. count must lie in 0..length; for example, length 3 with
     * count 4 throws IllegalArgumentException.
     */
    fun isRtl(sequence: CharSequence?, count: Int): Boolean {
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        val heuristic = delegate as TextDirectionHeuristic?
        if (heuristic == null) {
            return getFlag()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
        var state = 2
        var index = 0
        // Scanning stops at the first strongly directional character within count; later
        // characters are not examined.
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            val defaultHeuristic = TextDirectionConstants.DEFAULT
            state = when (directionality.toInt()) {
                // These are Character directionality codes. 0, 14 and 15 (left-to-right, LRE and
                // LRO) decide left-to-right; 1, 2, 16 and 17 (right-to-left, Arabic, RLE and RLO)
                // decide right-to-left. For example, "a1" decides on 'a' and returns false.
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        // If no strong character appears in the first count characters, including when count is 0,
        // the flag decides the result.
        return when (state) {
            0 -> true
            1 -> false
            else -> getFlag()
        }
    }

    fun clearFlag() { flag = false }


    fun appendRaw(v: String) = (delegate as StringBuilderHolder).append(v)

    /**
     * Writes value wrapped in double quotes, escaping each character flagged in
     * EscapeTable.escapeMarkers. Fast path: room for length+2 is reserved once, the raw text is
     * copied, and the closing quote is added if nothing is flagged. Example: at size 10, a
     * 3-character value puts a quote at 10, the text at 11..13 and a quote at 14, leaving size 15.
     */
    fun appendQuoted(value: String) { val sb = delegate as StringBuilderHolder
        val maxLength = value.length + 2
        sb.ensureCapacity(sb.size, maxLength) // Resize if necessary
        val chunk = sb.array as CharArray

        val start = sb.size
        val first = start + 1
        chunk[start] = '"'

        val len = value.length
        value.toCharArray(chunk, first, 0, len)
        val end = first + len // one past the last character
        var dst = first
        while (dst < end) {
            val current = chunk[dst]
            // Characters whose code lies beyond the marker table are never escaped.
            if (EscapeTable.escapeMarkers.size > current.code
            && EscapeTable.escapeMarkers[current.code].toInt() != 0) {
                // Rewrite the rest of the value, starting at the first character that needs escaping
                for (i in dst - first until value.length) {
                    // From the first flagged character, the copied text is rewritten in place with
                    // dst starting at that character. Capacity is rechecked for every character
                    // because escapes make the output longer. Plain characters do not advance
                    // sb.size; only escapes and the closing quote do.
                    sb.ensureCapacity(dst, 2) // Ensure capacity for the next character
                    val ch = value[i]
                    val code = if (EscapeTable.escapeMarkers.size > ch.code) {
                        EscapeTable.escapeMarkers[ch.code].toInt()
                    } else {
                        0
                    }
                    // Marker 0 copies the character as is. Marker 1 takes a whole replacement from
                    // escapeStrings. Any other marker is the character written after a backslash.
                    if (code == 0) {
                        (sb.array as CharArray)[dst++] = ch
                    } else if (code != 1) {
                        // A backslash followed by the escape character
                        val chars = sb.array as CharArray
                        chars[dst] = '\\'
                        chars[dst + 1] = code.toChar()
                        dst += 2
                        sb.size = dst
                    } else {
                        // An escape sequence taken from the table
                        val escaped = EscapeTable.escapeStrings[ch.code]!!
                        // Capacity is reserved for the full replacement string, which can be
                        // longer than the 2 chars reserved above.
                        sb.ensureCapacity(dst, escaped.length)
                        escaped.toCharArray(sb.array as CharArray, dst, 0, escaped.length)
                        dst += escaped.length
                        sb.size = dst
                    }
                }
                sb.ensureCapacity(dst, 1) // Ensure capacity for the closing quote
                (sb.array as CharArray)[dst] = '"'
                sb.size = dst + 1
                return
            }
            dst++
        }

        // We didn't need escaping, so add the closing quote.
        chunk[end] = '"'
        // end is one past the value, so size ends just after the closing quote.
        sb.size = end + 1
    }


    /**
     * Each factory builds a j4_2 bound to this object with a name, a default and a per-type int.
     */
    fun newBoolParam(s: String?, z: Boolean ): j4_2 { val lock = j4_2.g; return j4_2(this, s, z, 1) }
    fun newLongParam(s: String?, j: Long): j4_2 { val lock = j4_2.g; return j4_2(this, s, j, 0) }
    fun newStringParam(s: String?, str: String? ): j4_2 { val lock = j4_2.g; return j4_2(this, s, str, 3) }
    fun getFlag(): Boolean { return flag }
    override fun hasFlag(): Boolean { return flag }


    /**
     * Names are encoded with false and values with true before reaching the delegate. Lookups
     * below encode names the same way so they match the stored keys.
     */
    override fun putAllEncoded(name: String, values: Iterable<String>) {
        (delegate as ParamsBuilder).putAllEncoded(ParamsCodec.encode(name, false), values.map { ParamsCodec.encode(it, true) })    }
    override fun putEncoded(name: String, value: String) { (delegate as ParamsBuilder).putEncoded(ParamsCodec.encode(name, false), ParamsCodec.encode(value, true)) }


    override fun clear() { (delegate as ParamsBuilder).clear() }
    override fun contains(name: String): Boolean = (delegate as ParamsBuilder).contains(ParamsCodec.encode(name, false))
    /**
     * Values come back decoded, and a name that is not present yields null.
     */
    override fun getAll(name: String): List<String>? = (delegate as ParamsBuilder).getAll(ParamsCodec.encode(name, false))?.map { s -> ParamsCodec.decode(s, 0, 0, 11) }
    /**
     * Entries come from b_2.e applied to the delegate, without the decode step that getAll and
     * names apply.
     */
    override fun getEntries(): Set<Map.Entry<String, List<String>>> = (b_2.e(delegate as ParamsBuilder) as StringValues).entries()
    override fun isEmpty(): Boolean = (delegate as ParamsBuilder).isEmpty()
    /**
     * Decoded names are gathered into a set, so encoded names that decode to the same text
     * collapse into one.
     */
    override fun names(): Set<String> = ((delegate as ParamsBuilder).names() as Iterable<String>).map { s -> ParamsCodec.decode(s, 0, 0, 15) }.toSet()



    override fun appendValue(o: Any?) {
        (delegate as StringBuilder).append(o as String?).apply { if (!getFlag()) { append('\u001e') } }
    }
    /**
     * Stores the top of the 519 insets in the behavior's w. It then rebuilds the view's padding
     * from those insets and the padding snapshot, keeping the top padding unchanged.
     */
    override fun applyInsets(view: View, insets: WindowInsetsCompat, padding: k_2): WindowInsetsCompat { val impl = insets.impl; val behaviorInsets = impl.getInsets(519); val gestureBottom = impl.getInsets(32).bottom; val behaviorPeekHeight = (delegate as BottomSheetBehavior<*>).o
        val upInset = behaviorInsets.top; val rightInset = behaviorInsets.right; val leftInset = behaviorInsets.left
        (delegate as BottomSheetBehavior<*>).w = upInset
        val layoutDirection: Int = view.layoutDirection
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft; var paddingRight = view.paddingRight

        // When o is true, the bottom padding becomes the insets' bottom plus padding.d, and that
        // bottom inset is also stored in v.
        if (behaviorPeekHeight) { paddingBottom = insets.bottomInset().also { (delegate as BottomSheetBehavior<*>).v = it }+padding.d }
        // Layout direction 1 is right-to-left, so padding.a and padding.c swap before the left or
        // right inset is added.
        if ((delegate as BottomSheetBehavior<*>).p) { paddingLeft = (if (layoutDirection == 1) padding.c else padding.a) + leftInset }
        if ((delegate as BottomSheetBehavior<*>).q) { paddingRight = (if (layoutDirection == 1) padding.a else padding.c) + rightInset }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams; var changed = false
        // A margin is written only when its switch (s, t or u) is on and the value differs.
        // setLayoutParams runs only if something changed.
        if ((delegate as BottomSheetBehavior<*>).s && layoutParams.leftMargin != leftInset) { layoutParams.leftMargin = leftInset; changed = true }
        if ((delegate as BottomSheetBehavior<*>).t && layoutParams.rightMargin != rightInset) { layoutParams.rightMargin = rightInset; changed = true }
        if ((delegate as BottomSheetBehavior<*>).u && layoutParams.topMargin != upInset) { layoutParams.topMargin = upInset; changed = true }
        if (changed) view.layoutParams = layoutParams

        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // The flag decides whether the bottom of the 32 insets is stored in m. S() is called when
        // o or the flag is true.
        if (this.flag) { (delegate as BottomSheetBehavior<*>).m = gestureBottom }
        if (behaviorPeekHeight || this.flag) { (delegate as BottomSheetBehavior<*>).S() }
        return insets
    }

    /**
     * Byte, short and int are widened to long before formatting, which gives the same decimal text
     * as the original value.
     */
    fun appendByte(b: Byte) = (delegate as StringBuilderHolder).append(b.toLong().toString())
    fun appendShort(s: Short) = (delegate as StringBuilderHolder).append(s.toLong().toString())
    fun appendInt(i: Int) = (delegate as StringBuilderHolder).append(i.toLong().toString())
    /**
     * Reserves one slot, writes the char at size, then increments size.
     */
    fun appendChar(c: Char) { val sb = delegate as StringBuilderHolder; sb.ensureCapacity(sb.size, 1); (sb.array as CharArray)[sb.size++] = c }
    fun appendLong(l: Long) = (delegate as StringBuilderHolder).append(l.toString())
    fun onResume(){}
    fun onPause(){}

}
