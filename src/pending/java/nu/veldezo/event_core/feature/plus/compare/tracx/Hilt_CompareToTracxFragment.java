package nu.veldezo.event_core.feature.plus.compare.tracx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;

import app.ui.common.UiHelpers;

import checks.EventPersister;

import component.ComponentManager;
import component.ComponentContext;

import callback.Supplier;

import compare.CompareToTracxFragmentComponent;

public abstract class Hilt_CompareToTracxFragment extends Fragment implements Supplier {
    public ComponentContext contextWrapper;

    /**
     * Volatile, so a thread that sees it non-null outside the lock sees a fully built manager.
     */
    public volatile ComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so racing threads build only one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before the first attach this yields null; once the fix flag is set, the wrapper is
        // returned even when the host context is gone.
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
            contextFixNeeded = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run for one attach; this flag limits the component lookup to
        // one run per instance.
        if (!inject) {
            inject = true;
            CompareToTracxFragmentComponent componentComponent = ((CompareToTracxFragmentComponent) this.get());
            CompareToTracxFragment fragment = (CompareToTracxFragment) Hilt_CompareToTracxFragment.this;
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ComponentContext contextWrapper = this.contextWrapper;
        // Read before initContextWrapper, so the first attach passes with no wrapper and later
        // attaches must come from the first activity.
        EventPersister.check(
                contextWrapper == null
                        || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            CompareToTracxFragmentComponent componentComponent = ((CompareToTracxFragmentComponent) this.get());
            CompareToTracxFragment fragment = (CompareToTracxFragment) Hilt_CompareToTracxFragment.this;
        }
    }
}
