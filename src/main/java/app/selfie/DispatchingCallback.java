/*
 * Back-press callback that sends a completed back press to one of four receivers, chosen by an int
 * kind, and holds the receiver as an untyped object. Only onBackPressed acts. The hooks for
 * gesture start, progress and cancel are empty, so predictive back animations get no handling
 * here.
 */
package app.selfie;

import backhandler.BackHandlerHolder;
import common.Disposable;
import host.BackCallback;
import androidx.activity.BackEventCompat;
import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import app.jalmelor.fullscreen.JalmeLorCallbacks;
import kotlin.reflect.KProperty;

/**
 * Picks the back action by kind: 0 SelfieFragment, 1 JalmeLorCallbacks, 2 BackHandlerHolder, any
 * other value Disposable. The data must match the kind, or the cast fails.
 */
public final class DispatchingCallback extends BackCallback {
    public final int kind;

    public final Object data;

    /**
     * Passes false to BackCallback and takes the kind from the third argument, so its argument
     * order differs from the other constructor.
     */
    public DispatchingCallback(Object data, boolean flag, int param) {
        super(false);
        kind = param;
        this.data = data;
    }

    /**
     * Passes true to BackCallback and otherwise sets the same two fields as the other constructor.
     */
    public DispatchingCallback(int kind, Object data) {
        super(true);
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onBackPressed() {
        switch (kind) {
            case 0: {
                SelfieFragment fragment = (SelfieFragment) data;
                KProperty[] properties = SelfieFragment.properties;
                fragment.handleBackPress();
                return;
            }
            case 1: {
                ((JalmeLorCallbacks) data).invoke(this);
                return;
            }
            case 2: {
                ((BackHandlerHolder) data).handler.handleBack();
                return;
            }
            default: {
                ((Disposable) data).dispose();
                return;
            }
        }
    }

    @Override
    public void onBackStarted(BackEventCompat backEvent) {

    }

    @Override
    public void onBackProgressed(BackEventCompat backEvent) {

    }

    @Override
    public void onBackCancelled() {

    }
}
