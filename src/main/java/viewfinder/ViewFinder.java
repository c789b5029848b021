package viewfinder;

import androidx.camera.core.ImageReaderProxys;

import imagereader.ImageReaderHandle;

/**
 * The decompiler's name for camera-core's ImageReaderProxys (camera.surface.IntermediateSurface creates its
 * intermediate reader through it).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** ImageReaderProxys.createIsolatedReader(width, height, format, maxImages). */
    public static ImageReaderHandle createReader(int width, int height, int format, int maxImages) {
        return new ImageReaderHandle(ImageReaderProxys.createIsolatedReader(width, height, format, maxImages));
    }
}
