package app.util9;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Small Android helpers the app's merged code calls under this name. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /** HARDWARE does not exist before API 26, so older devices always report false. */
    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * The colour the context's theme gives the attribute: a colour resource it points at, or its
     * colour value; IllegalArgumentException when the theme does not set it.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme does not set attribute " + attr);
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
