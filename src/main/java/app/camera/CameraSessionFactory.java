package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

/**
 * Creates the camera2 device surface manager used during camera initialization.
 */
public final class CameraSessionFactory {

    /**
     * Creates a new surface manager for the given cameras.
     *
     * @param context            The application context.
     * @param cameraInfo         The camera manager object handed to the surface manager.
     * @param requiredFeatureIds The ids of the available cameras.
     * @return A new surface manager instance.
     * @throws InitializationException If a camera is unavailable.
     */
    public static Camera2DeviceSurfaceManager createCameraSession(
            Context context,
            Object cameraInfo,
            LinkedHashSet requiredFeatureIds) throws InitializationException {
        // Camera2DeviceSurfaceManager's constructor can throw CameraUnavailableException, which
        // callers of this factory never see directly.
        try {
            return new Camera2DeviceSurfaceManager(context, cameraInfo, requiredFeatureIds);
        } catch (CameraUnavailableException e) {
            // The camera failure is rethrown as InitializationException with the original kept as
            // its cause, so callers handle one exception type.
            throw new InitializationException(e);
        }
    }
}
