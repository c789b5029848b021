package executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * The decompiler's name for camera-core's CameraXExecutors, as camera.surface.IntermediateSurface uses it (the executor
 * its intermediate reader's image listener runs on).
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** CameraXExecutors.ioExecutor(). */
    public static Executor executor() {
        return CameraXExecutors.ioExecutor();
    }
}
