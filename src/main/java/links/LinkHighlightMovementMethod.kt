package links

import android.graphics.RectF
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.webkit.URLUtil
import android.widget.TextView

import app.ui.util.openUrl

import com.mylaps.eventapp.maratoncdmxtelcel.R

import profile.setup.DispatchingCallback

class LinkHighlightMovementMethod : LinkMovementMethod() {
    var linkHandler: ((TextView, String) -> Unit)? = null
    var highlighting = false
    var pressedSpan: ClickableSpan? = null
    var lastViewHash: Int = 0
    var dragging: Boolean = false
    val lineBounds = RectF()

    fun highlightSpan(view: TextView, span: ClickableSpan, text: Spannable) {
        // The tag holds only one background span. A second highlight without a removal in between
        // would orphan the first span in the text.
        if (highlighting) return
        highlighting = true
        val spanStart = text.getSpanStart(span)
        val spanEnd = text.getSpanEnd(span)
        val backgroundSpan = BackgroundColorSpan(view.highlightColor)
        text.setSpan(backgroundSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Track the backgroundSpan on the view, so we can remove it later
        view.setTag(R.id.bettermovementmethod_highlight_background_span, backgroundSpan)
        Selection.setSelection(text, spanStart, spanEnd)
    }

    fun removeHighlight(view: TextView) {
        // The tag is set only by highlightSpan. This flag guarantees it has been set before it is
        // read.
        if (!highlighting) return
        highlighting = false
        val text = view.text as Spannable

        // Remove the backgroundSpan directly from the text
        val backgroundSpan =
            view.getTag(R.id.bettermovementmethod_highlight_background_span) as BackgroundColorSpan
        text.removeSpan(backgroundSpan)
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(view: TextView, text: Spannable, event: MotionEvent): Boolean {
        // The view's hash is remembered so that auto-linking is switched off once per view, not on
        // every touch.
        if (lastViewHash != view.hashCode()) {
            // Ensure this view doesn't have its autolinkmask set via XML
            lastViewHash = view.hashCode()
            view.autoLinkMask = 0
        }
        val action = event.action
        var x = event.x.toInt()
        var y = event.y.toInt()

        // First need to bounds check
        x -= view.totalPaddingLeft
        y -= view.totalPaddingTop
        x += view.scrollX
        y += view.scrollY
        val layout = view.layout
        // Layout lookups clamp to the nearest line and character, so a tap beside short text would
        // still resolve to an offset. The lineBounds check below rejects such taps. For example, a
        // tap at x=300 with 16px left padding and no scroll gives x=284, which is outside a line
        // that starts at 0 and is 200 wide, so no span is found.
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val left = layout.getLineLeft(line)
        lineBounds.apply {
            this.left = left
            top = layout.getLineTop(line).toFloat()
            right = lineBounds.left + layout.getLineWidth(line)
            bottom = layout.getLineBottom(line).toFloat()
        }

        // Find the ClickableSpan, if any, that surrounds this x/y location
        val span = if (!lineBounds.contains(x.toFloat(), y.toFloat())) null else text.getSpans(
            off,
            off,
            ClickableSpan::class.java
        ).firstOrNull { true }

        if (action == MotionEvent.ACTION_DOWN) {
            // Only touch the area directly under where the user pressed their finger
            // Remember this span
            pressedSpan = span
        }

        // Handle the action
        // -- Note, we don't consume the action if no ClickableSpan was pressed.
        // This allows the parent views to also process the event
        val hasAction = pressedSpan != null
        when (action) {
            MotionEvent.ACTION_DOWN ->
                if (span != null) {
                    // Highlight a different color as feedback if we are working with
                    // a clickablespan
                    highlightSpan(view, span, text)
                }

            MotionEvent.ACTION_MOVE ->
                if (!dragging) {
                    if (span != null) {
                        highlightSpan(view, span, text)
                    } else {
                        // If we moved away from the original location with our finger,
                        // we don't want to set this as the pressed span
                        // Also remove the feedback
                        removeHighlight(view)
                    }
                }

            MotionEvent.ACTION_CANCEL -> {
                // Reset state & remove feedback
                pressedSpan = null
                dragging = false
                removeHighlight(view)
                // A cancelled gesture is never consumed, so parent views also see it.
                return false
            }

            MotionEvent.ACTION_UP -> {
                // No triggering action:
                // - If it isn't the same span, it isn't what the user pressed down on
                // - If we're in dragging mode, the user was making a selection
                // so we don't want to fire the link
                if (hasAction && !dragging && span != null && span == pressedSpan) {
                    // Check for an override stored here
                    val spannedString = view.text as Spanned
                    // A URLSpan supplies its own URL. For any other ClickableSpan, the span's
                    // visible text is used instead.
                    val url = if (span is URLSpan) span.url else spannedString.subSequence(
                        spannedString.getSpanStart(span),
                        spannedString.getSpanEnd(span)
                    ).toString()
                    if (linkHandler != null) {
                        val context = view
                        // Only network URLs are opened through the touched view's context. Any
                        // other text falls back to the span's own click behaviour.
                        if (URLUtil.isNetworkUrl(url))
                            context.context.openUrl(url)
                        else
                            span.onClick(view)
                    } else
                        span.onClick(view)
                }
                // Reset these states, because no other events will occur if this
                // was a click event
                pressedSpan = null
                dragging = false
                removeHighlight(view)
            }

            else -> return false
        }
        // Consumes the event if a link was pressed; otherwise parent views
        // can handle this event
        return hasAction
    }
}
