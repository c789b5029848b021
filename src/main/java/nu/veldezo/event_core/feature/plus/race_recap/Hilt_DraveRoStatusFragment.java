/*
 * Abstract base for DraveRoStatusFragment that connects it to a Hilt fragment component without
 * assigning any fields. Attaching builds one context wrapper from the first host context, checks
 * that a re-attach uses the same activity, and calls get() once so the component manager and its
 * component exist. Later context, inflater and ViewModel factory requests all go through that
 * wrapper or component, so the wrapper built at first attach stays in use for the life of the
 * instance.
 */
package nu.veldezo.event_core.feature.plus.race_recap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import nu.veldezo.event_core.feature.base.EventBaseFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_DraveRoStatusFragment extends EventBaseFragment implements Supplier {
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is created at most once per instance, so every call after the first returns
        // the component from that same manager.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper built around this fragment, so views inflated from
        // it see a fragment-bound context rather than the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same first attached context as the wrapper and never recomputed,
            // because this block runs only while contextWrapper is still null.
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Never reset, so detaching and attaching again does not repeat the component lookup.
     */
    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            // Set first, so the component lookup runs once per instance, even if it throws.
            inject = true;
            get();
            DraveRoStatusFragment fragment = (DraveRoStatusFragment) Hilt_DraveRoStatusFragment.this;
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach and the check passes; otherwise the
        // activity found behind the wrapper must be this exact activity, or an
        // IllegalStateException is thrown.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            get();
            DraveRoStatusFragment fragment = (DraveRoStatusFragment) Hilt_DraveRoStatusFragment.this;
        }
    }
}
