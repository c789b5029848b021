package vf;

import androidx.camera.core.Logger;

/**
 * R8 name {@code vf.a_2}: CameraX's {@code Logger} as the feature-group resolver logs through it:
 * {@code o(tag, message)} = {@code Logger.d}, {@code p(tag, message, throwable)} = {@code Logger.d} with the throwable.
 */
public final class a_2 {
    private a_2() {
    }

    public static void o(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void p(String tag, String message, Throwable throwable) {
        Logger.d(tag, message, throwable);
    }
}
