/*
 * Moves a cursor through text by asking TextPaint.getTextRunCursor, treating the whole text as a
 * single left-to-right run. The boundaries it returns follow how the paint places a cursor between
 * characters rather than raw char offsets.
 */
package app.text;

import android.text.TextPaint;

import app.util4.ConverterBase;

public final class TextRunCursorIterator extends ConverterBase {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunCursorIterator(CharSequence charSequence, TextPaint textPaint) {
        super(3);
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int following(int i) {
        CharSequence charSequence = this.text;
        // Option 0 is Paint.CURSOR_AFTER and false sets the run direction to left-to-right; below,
        // option 2 is CURSOR_BEFORE.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }

    @Override
    public final int preceding(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }
}
