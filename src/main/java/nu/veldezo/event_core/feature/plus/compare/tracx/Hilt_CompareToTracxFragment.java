/*
 * Abstract base for CompareToTracxFragment that ties the fragment to a Hilt fragment component. On
 * attach it wraps the host context once, checks that any re-attach targets the same activity, and
 * fetches the component a single time through get(). getContext and the layout inflater both hand
 * out wrappers bound to this fragment, and ViewModels come from Hilt's fragment factory layered
 * over the base one. No fields are assigned here, so the component lookup is the whole injection
 * step.
 */
package nu.veldezo.event_core.feature.plus.compare.tracx;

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


public abstract class Hilt_CompareToTracxFragment extends EventBaseFragment implements Supplier {
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in get() publishes a fully built manager to threads
     * that skip the lock.
     */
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
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the base context is null, and null is returned unless
        // contextFixNeeded was set true when the wrapper was first built.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, the base onAttach(Context) calls onAttach(Activity), so
        // the check and component fetch below normally run there first and this block then finds
        // inject already true.
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            inject = true;
            get();
            CompareToTracxFragment fragment = (CompareToTracxFragment) Hilt_CompareToTracxFragment.this;
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach contextWrapper is still null and this passes; on a later attach the
        // wrapper's activity must be the same instance, or an IllegalStateException with this
        // message is thrown.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            get();
            CompareToTracxFragment fragment = (CompareToTracxFragment) Hilt_CompareToTracxFragment.this;
        }
    }
}
