package app.imageload;

import android.graphics.Bitmap;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;

/** Coil 3's Android request extras (coil3.request.ImageRequests_androidKt) under the names the app's merged code uses. */
public final class ImageRequests {
    private ImageRequests() {
    }

    public static final Extras.Key<Boolean> allowRgb565 = ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion);
    public static final Extras.Key<Bitmap.Config> bitmapConfig = ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion);

    /** The bitmap config the request options ask for. */
    public static Bitmap.Config resolveBitmapConfig(Options options) {
        return ImageRequests_androidKt.getBitmapConfig(options);
    }
}
