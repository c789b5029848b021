/*
 * Completer hook that posts a CaptureOptionsTask to the state's executor and returns a string
 * naming the operation. Kind 0 posts a task of kind 1 and returns addCaptureRequestOptions, while
 * any other kind posts a task of kind 0 and returns clearCaptureRequestOptions. Posting it through
 * the executor keeps the state changes off the caller's thread.
 */
package app.camera.options;

import app.completer.CompletionCallback;
import app.completer.MarkReceivedTarget;

public final class CaptureOptionsUpdater implements MarkReceivedTarget {
    public final int kind;
    public final CameraControlState controller;

    public CaptureOptionsUpdater(CameraControlState controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object attachCompleter(CompletionCallback completionCallback) {
        switch (this.kind) {
            case 0: {
                CameraControlState state = this.controller;
                state.executor.execute(new CaptureOptionsTask(state, completionCallback, 1));
                return "addCaptureRequestOptions";
            }
            default: {
                CameraControlState state = this.controller;
                state.executor.execute(new CaptureOptionsTask(state, completionCallback, 0));
                return "clearCaptureRequestOptions";
            }
        }
    }
}
