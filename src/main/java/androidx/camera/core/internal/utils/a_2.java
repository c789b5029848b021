package androidx.camera.core.internal.utils;

import android.graphics.Bitmap;
import androidx.camera.core.ImageProxy;

/** R8 name of camera-core's ImageUtil statics: a(image) = ImageUtil.createBitmapFromImageProxy(image). */
public final class a_2 {
    private a_2() {
    }

    public static Bitmap a(ImageProxy image) {
        return ImageUtil.createBitmapFromImageProxy(image);
    }
}
