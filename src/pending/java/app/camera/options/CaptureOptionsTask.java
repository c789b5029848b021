/*
 * Runnable that applies a capture-option update. It marks the state as updating and fails any
 * still-pending callback with OperationCanceledException. It then stores its own callback as
 * pending; only when the state is attached does it start a g_2 job on the camera control, route
 * that job's future to a TaskRunner on the state's executor and clear updating. Both kind values
 * run identical steps. The shared fields are touched without taking the lock, so the task is
 * submitted through the state's executor.
 */
package app.camera.options;

import androidx.camera.camera2.internal.g_2;
import androidx.camera.camera2.internal.s_2;
import androidx.camera.core.CameraControl;

import app.callback.TaskRunner;
import app.completer.CompletionCallback;
import app.futures.FutureHandler;
import app.util7.AppUtils;

public final class CaptureOptionsTask implements Runnable {
    public final int kind;
    public final CameraControlState controller;
    public final CompletionCallback callback;

    public CaptureOptionsTask(CameraControlState controller, CompletionCallback tokenCallback, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = tokenCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraControlState state = this.controller;
                // When not attached, this stays true after run returns, so the state remains
                // marked as mid-update.
                state.updating = true;
                CameraControl.OperationCanceledException error = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                // a newer update cancels the one still pending
                CompletionCallback pending = state.pendingCallback;
                if (pending != null) {
                    pending.setException(error);
                    state.pendingCallback = null;
                }

                // Stored after the cancel, so at most one callback is pending. If the state is
                // detached, this task leaves the callback stored and unresolved.
                state.pendingCallback = this.callback;
                if (state.attached) {
                    s_2 cameraControl = state.cameraControl;
                    // The job's outcome is delivered to a TaskRunner that holds the state, and
                    // that runner runs on state.executor.
                    FutureHandler.from(AppUtils.executeAndCapture(new g_2(0, cameraControl))).addCallback(new TaskRunner(19, state), state.executor);
                    state.updating = false;
                }
                break;
            }
            // Same steps as case 0; the kind value makes no difference to what this task does.
            default: {
                CameraControlState state = this.controller;
                state.updating = true;
                CameraControl.OperationCanceledException error = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                CompletionCallback pending = state.pendingCallback;
                if (pending != null) {
                    pending.setException(error);
                    state.pendingCallback = null;
                }

                state.pendingCallback = this.callback;
                if (state.attached) {
                    s_2 cameraControl = state.cameraControl;
                    FutureHandler.from(AppUtils.executeAndCapture(new g_2(0, cameraControl))).addCallback(new TaskRunner(19, state), state.executor);
                    state.updating = false;
                }
                break;
            }
        }

    }
}
