package emoji

import android.os.Build
import android.text.PrecomputedText
import android.text.Spannable
import android.text.SpannableString

/**
 * The spannable emoji spans are added to (emoji2 keeps its own, UnprecomputeTextOnModificationSpannable,
 * package-private): it reads through to the text it wraps, and before the first change a PrecomputedText
 * (which takes no spans of other kinds) is copied into a SpannableString.
 */
class EmojiSpannable(private var delegate: Spannable) : Spannable {
    private var writable = false

    private fun ensureWritable() {
        if (!writable && Build.VERSION.SDK_INT >= 28 && delegate is PrecomputedText) {
            delegate = SpannableString(delegate)
        }
        writable = true
    }

    /** The wrapped text (after the first change, the writable copy). */
    fun unwrap(): Spannable = delegate

    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        ensureWritable()
        delegate.setSpan(what, start, end, flags)
    }

    override fun removeSpan(what: Any?) {
        ensureWritable()
        delegate.removeSpan(what)
    }

    override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>): Array<T> = delegate.getSpans(start, end, type)

    override fun getSpanStart(tag: Any?): Int = delegate.getSpanStart(tag)

    override fun getSpanEnd(tag: Any?): Int = delegate.getSpanEnd(tag)

    override fun getSpanFlags(tag: Any?): Int = delegate.getSpanFlags(tag)

    override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int = delegate.nextSpanTransition(start, limit, type)

    override val length: Int get() = delegate.length

    override fun get(index: Int): Char = delegate[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = delegate.subSequence(startIndex, endIndex)

    override fun toString(): String = delegate.toString()
}
