/*
 * Mutable state shared by the capture-option tasks. It records whether a camera is attached and
 * whether an update is in progress, and it holds the current options plus the completion callback
 * still waiting for its result.
 */
package app.camera.options;

import androidx.camera.camera2.internal.s_2;
import androidx.camera.core.impl.utils.executor.j_2;
import androidx.camera.core.v;

import app.completer.CompletionCallback;

public final class CameraControlState {
    public boolean attached = false;
    public boolean updating = false;
    public final Object lock = new Object();
    public v options;
    public final j_2 executor;
    public final s_2 cameraControl;
    public CompletionCallback pendingCallback;

    public CameraControlState(s_2 cameraControl, j_2 executor) {
        this.options = new v(4);
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
