/*
 * Listens to Play Core install-state updates for one MainActivity and acts only on the DOWNLOADED
 * status, ignoring every other status.
 */
package app.startup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlinx.coroutines.BuildersKt;

import nu.veldezo.event_core.feature.main.MainActivity;

public final class MainActivityHolder implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /** A flexible update that has finished downloading is installed after MainActivityLaunchCoroutine's wait. */
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // The coroutine is launched in the activity's lifecycleScope with default start, so it
            // is cancelled if the activity is destroyed before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, MainActivityLaunchCoroutineKt.MainActivityLaunchCoroutine(activity, null, 0));
        }
    }
}
