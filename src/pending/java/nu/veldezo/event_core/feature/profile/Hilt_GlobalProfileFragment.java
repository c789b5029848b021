package nu.veldezo.event_core.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import profilecomponent.GlobalProfileFragmentComponent;

import checks.EventPersister;

import component.ComponentManager;
import component.ComponentContext;

import callback.Supplier;

/**
 * グローバルプロフ
 */
public abstract class Hilt_GlobalProfileFragment extends Fragment implements Supplier {
    public ComponentContext contextWrapper;

    /**
     * Read without the lock in get(), so it must be volatile to publish the manager fully.
     */
    public volatile ComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    public Hilt_GlobalProfileFragment() {
        // The Fragment constructor takes the layout ID, and its default onCreateView inflates it.
        super(R.layout.fragment_profile_global);
    }

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so racing threads create just one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the fix flag is on; then the wrapper is returned even after
        // detach.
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
            // Read with the first wrapper and left unchanged by later attaches.
            contextFixNeeded = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            // Set before the lookup; both onAttach overloads share it, so the lookup runs at most
            // once.
            inject = true;
            GlobalProfileFragmentComponent componentComponent = ((GlobalProfileFragmentComponent) this.get());
            GlobalProfileFragment fragment = (GlobalProfileFragment) Hilt_GlobalProfileFragment.this;
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ComponentContext contextWrapper = this.contextWrapper;
        // The condition holds on first attach, or when reattaching to the activity of the first
        // wrapper.
        EventPersister.check(
                contextWrapper == null
                        || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            GlobalProfileFragmentComponent componentComponent = ((GlobalProfileFragmentComponent) this.get());
            GlobalProfileFragment fragment = (GlobalProfileFragment) Hilt_GlobalProfileFragment.this;
        }
    }
}
