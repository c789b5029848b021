package imagereader;

import android.view.Surface;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

/**
 * The capture output surface's intermediate reader (camera.surface.IntermediateSurface), as the decompiled code names
 * it: camera-core's ImageReaderProxy behind the two calls the surface makes. Written from its caller; CameraX's own
 * copy of that surface holds the ImageReaderProxy itself.
 */
public final class ImageReaderHandle {
    public final ImageReaderProxy reader;

    public ImageReaderHandle(ImageReaderProxy reader) {
        this.reader = reader;
    }

    /** The reader's input surface, which the capture writes to. */
    public Surface getSurface() {
        return reader.getSurface();
    }

    /** ImageReaderProxy.setOnImageAvailableListener. */
    public void setListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        reader.setOnImageAvailableListener(listener, executor);
    }
}
