package imagewriter;

import android.graphics.ImageFormat;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.camera.core.internal.compat.ImageWriterCompat;

/**
 * The decompiler's name for camera-core's ImageWriterCompat, as camera.surface.IntermediateSurface calls it: the
 * writer that queues the intermediate reader's YUV images (two at most, as the reader holds) into the given surface.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** ImageWriterCompat.newInstance(surface, 2, YUV_420_888) (API 29+, as its only caller checks). */
    public static ImageWriter newImageWriter(Surface surface) {
        return ImageWriterCompat.newInstance(surface, 2, ImageFormat.YUV_420_888);
    }
}
