/*
 * Static text-drawing helpers: a shared false BooleanState, delegations to TextUtils2Parts for
 * matching checks and multi-paragraph painting, and clamped alpha setting on a TextPaint.
 */
package app.ui.compose3;

import android.text.TextPaint;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.style.TextDecoration;

public abstract class TextUtils2 {
    /**
     * Shared false value; CheckboxNode.onFailed installs this same instance as the delegate
     * target.
     */
    public static final BooleanState disabled = new BooleanState(false);

    public static final boolean isMatchingEnabled(TextStyle style) {
        return TextUtils2Parts.hasEmojiCompat(style);
    }

    public static final void drawParagraphs(MultiParagraph paragraphs, Canvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        TextUtils2Parts.paintParagraphs(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
    }

    public static final void setAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha untouched.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Clamps to 0..1, then scales to 0..255 with rounding: 0.5 gives 127.5, rounded to
            // 128; 1.7 gives 255; -0.2 gives 0.
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255));
        }
    }

    /** The paint's alpha from a 0..1 fraction, under the name app.text2.BrushTextStyle calls (same as setAlpha). */
    public static final void setPaintAlpha(TextPaint paint, float alpha) {
        setAlpha(paint, alpha);
    }
}
