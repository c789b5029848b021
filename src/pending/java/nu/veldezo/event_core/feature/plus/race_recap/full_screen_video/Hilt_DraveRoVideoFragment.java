package nu.veldezo.event_core.feature.plus.race_recap.full_screen_video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;

import app.ui.common.UiHelpers;

import recapvideo.DraveRoVideoFragmentComponent;

import app.di2.ComponentBindings;

import checks.EventPersister;

import component.ComponentManager;
import component.ComponentContext;

import callback.Supplier;

/**
 * フルスクリーン動画
 */
public abstract class Hilt_DraveRoVideoFragment extends Fragment implements Supplier {
    public ComponentContext contextWrapper;

    public volatile ComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock keeps two racing threads from each creating
                // a manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        // Each call asks the same manager; only its creation is guarded.
        return generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fix flag is on; with the flag on it returns the
        // wrapper even after detach.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ComponentContext(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.n(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ComponentContext(super.getContext(), this);
            // Both reads use the host context of the first attach; later attaches keep this
            // wrapper and flag.
            contextFixNeeded = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Guards injection, since onAttach(Context) and onAttach(Activity) can both run for one
     * attach.
     */
    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            // Set before the lookup; if the lookup throws, later attaches do not retry it.
            inject = true;
            DraveRoVideoFragmentComponent componentComponent = ((DraveRoVideoFragmentComponent) this.get());
            DraveRoVideoFragment fragment = (DraveRoVideoFragment) Hilt_DraveRoVideoFragment.this;
            ((ComponentBindings) componentComponent).appComponent.plusDependency();
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ComponentContext contextWrapper = this.contextWrapper;
        EventPersister.check(
                contextWrapper == null
                        || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Runs after the check so the check still sees the wrapper from any earlier attach.
        initContextWrapper();
        if (!inject) {
            inject = true;
            DraveRoVideoFragmentComponent componentComponent = ((DraveRoVideoFragmentComponent) this.get());
            DraveRoVideoFragment fragment = (DraveRoVideoFragment) Hilt_DraveRoVideoFragment.this;
            ((ComponentBindings) componentComponent).appComponent.plusDependency();
        }
    }
}
