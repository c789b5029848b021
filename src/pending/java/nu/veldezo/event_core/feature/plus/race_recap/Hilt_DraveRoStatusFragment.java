package nu.veldezo.event_core.feature.plus.race_recap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;

import app.ui.common.UiHelpers;

import app.dravero.DraveRoScope;

import app.di2.ComponentBindings;

import checks.EventPersister;

import component.ComponentManager;
import component.ComponentContext;

import callback.Supplier;

public abstract class Hilt_DraveRoStatusFragment extends Fragment implements Supplier {
    public ComponentContext contextWrapper;

    /**
     * Volatile because get() reads it without the lock before deciding to lock.
     */
    public volatile ComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is null and no earlier attach turned on the
        // fix flag.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The clone wraps the inflater in a context bound to this fragment, so inflated views see
        // it.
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
            // The flag is read from the host context once, with the first wrapper, and not
            // refreshed on later attaches.
            contextFixNeeded = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            // Set first, so the component lookup and the dependency call run once per instance,
            // even if they throw.
            inject = true;
            DraveRoScope componentComponent = ((DraveRoScope) this.get());
            DraveRoStatusFragment fragment = (DraveRoStatusFragment) Hilt_DraveRoStatusFragment.this;
            ((ComponentBindings) componentComponent).appComponent.plusDependency();
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ComponentContext contextWrapper = this.contextWrapper;
        // Compared against the wrapper from a previous attach; a fragment reattached to another
        // activity makes this condition false.
        EventPersister.check(
                contextWrapper == null
                        || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            DraveRoScope componentComponent = ((DraveRoScope) this.get());
            DraveRoStatusFragment fragment = (DraveRoStatusFragment) Hilt_DraveRoStatusFragment.this;
            ((ComponentBindings) componentComponent).appComponent.plusDependency();
        }
    }
}
