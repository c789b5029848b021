package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di2.FlagsComponent;

import nu.veldezo.event_core.feature.main.MainActivity;

/**
 * Runs when the activity's context becomes available; kind 1 injects MainActivity's fields once.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final int kind;
    public final MainActivity activity;

    public ContextListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
                {
                    MainActivity activity = this.activity;
                    // The flag keeps a second context-available call from injecting again.
                    if (!activity.injected) {
                        activity.injected = true;
                        ((FlagsComponent) activity.get()).injectMainActivity(activity);
                    }
                    return;
                }
            default:
                return;
        }
    }
}
