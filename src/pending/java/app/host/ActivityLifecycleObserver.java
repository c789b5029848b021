/*
 * Lifecycle observer bound to a HostActivity, with two behaviors chosen by kind. Kind 0 drops
 * queued input on stop; any other kind tears down activity-scoped state on destroy. Each branch
 * reacts to a single event and ignores all others.
 */
package app.host;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final HostActivity owner;

    public ActivityLifecycleObserver(HostActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                {
                    Activity activity = owner;
                    if (event == Lifecycle.Event.ON_STOP) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // peekDecorView returns null instead of creating the decor, so a stop
                            // before any view exists does nothing.
                            View view = window.peekDecorView();
                            if (view != null) {
                                view.cancelPendingInputEvents();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    HostActivity host = owner;
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Clearing the holder's owner drops the reference kept in RegistryHolder
                        // once the activity is gone.
                        host.registry.owner = null;
                        // During a configuration change the ViewModelStore is kept so the next
                        // instance can reuse its ViewModels; it is cleared only on a final
                        // destroy.
                        if (!host.isChangingConfigurations()) {
                            host.getViewModelStore().clear();
                        }
                        TemplateService templates = host.templates;
                        Activity activity = templates.activity;
                        // templates is removed both as a posted runnable and as a draw listener on
                        // the decor view's tree, so neither fires after destroy.
                        activity.getWindow().getDecorView().removeCallbacks(templates);
                        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(templates);
                    }
                    return;
                }
        }
    }
}
