/*
 * Applies font variation settings to a typeface by passing it through a Paint reused per thread,
 * and returns the paint's resulting typeface.
 */
package font;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class TypefaceUtils {
    public static final ThreadLocal paintHolder = new ThreadLocal();

    public static Typeface applyVariations(Typeface typeface, FontVariations fontVariations, Context context) {
        // A null typeface yields null, and empty settings return the input unchanged, so no Paint
        // is touched.
        if (typeface == null) {
            return null;
        }
        if (fontVariations.settings.isEmpty()) {
            return typeface;
        }
        ThreadLocal holder = TypefaceUtils.paintHolder;
        Paint paint = (Paint) holder.get();
        if (paint == null) {
            paint = new Paint();
            holder.set(paint);
        }
        // Clearing first keeps settings from an earlier call on this thread from carrying over to
        // the new typeface.
        paint.setFontVariationSettings((String) null);
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(androidx.compose.ui.contentcapture.b_2.l(fontVariations, context));
        return paint.getTypeface();
    }
}
