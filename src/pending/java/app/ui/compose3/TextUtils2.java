package app.ui.compose3;

import android.text.TextPaint;

import androidx.compose.ui.text.o_2;
import androidx.compose.ui.text.r_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.x_2;
import androidx.compose.ui.text.y_2;

import drawscope.DrawStyleSpec;
import graphics.DrawBrush;
import graphics.DrawCanvas;
import graphics.DrawShadow;
import textdecoration.TextDecorationSpec;

import java.util.ArrayList;

public abstract class TextUtils2 {
    /**
     * A shared false state, handed out on failure instead of building a new one each time.
     */
    public static final BooleanState disabled = new BooleanState(false);

    public static final boolean isMatchingEnabled(TextStyle style) {
        y_2 platformStyle = style.c;
        x_2 paragraphStyle;
        androidx.compose.ui.text.j_2 match;
        if (platformStyle != null && (paragraphStyle = platformStyle.a) != null) {
            int matchValue = paragraphStyle.b;
            match = new androidx.compose.ui.text.j_2(matchValue);
        } else {
            match = null;
        }
        // Returns false only when a match exists with value 1. A missing platform or paragraph
        // style counts as enabled.
        return !(match != null && match.a == 1);
    }

    public static final void drawParagraphs(o_2 paragraphs, DrawCanvas canvas, DrawBrush brush, float alpha, DrawShadow shadow, TextDecorationSpec decoration, DrawStyleSpec drawStyle) {
        ArrayList infos = paragraphs.h;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            r_2 info = (r_2) infos.get(i);
            info.a.g(canvas, brush, alpha, shadow, decoration, drawStyle);
            // The canvas is not translated back after the loop, so it ends up shifted by the sum
            // of every b().
            canvas.translate(0.0F, info.a.b());
        }
    }

    /**
     * NaN leaves the paint untouched. Other values are clamped to 0..1 and scaled to 0..255, e.g.
     * 0.5 gives 128.
     */
    public static final void setAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255));
        }
    }
}
