package hc;

import android.graphics.drawable.Drawable;

import coil3.Extras;
import coil3.ExtrasKt;
import coil3.Image;
import coil3.Image_androidKt;
import coil3.request.Options;

/** Coil 3's extras and image helpers (ExtrasKt, Image_androidKt) under the name the app's merged code uses. */
public final class Images {
    private Images() {
    }

    /** The request options' value for the key, or the key's default. */
    public static <T> T getExtra(Options options, Extras.Key<T> key) {
        return ExtrasKt.getExtra(options, key);
    }

    /** The drawable as a Coil image (shareable). */
    public static Image asImage(Drawable drawable) {
        return Image_androidKt.asImage(drawable);
    }
}
