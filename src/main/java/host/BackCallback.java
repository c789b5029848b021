package host;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/**
 * An invented name of the decompiled sources (app.selfie.DispatchingCallback extends it): androidx.activity's
 * OnBackPressedCallback under the member names its subclasses override (onBackPressed, onBackStarted,
 * onBackProgressed, onBackCancelled); each library hook calls the matching one.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void onBackPressed();

    public void onBackStarted(BackEventCompat backEvent) {
    }

    public void onBackProgressed(BackEventCompat backEvent) {
    }

    public void onBackCancelled() {
    }

    @Override
    public final void handleOnBackPressed() {
        onBackPressed();
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        onBackStarted(backEvent);
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        onBackProgressed(backEvent);
    }

    @Override
    public final void handleOnBackCancelled() {
        onBackCancelled();
    }
}
