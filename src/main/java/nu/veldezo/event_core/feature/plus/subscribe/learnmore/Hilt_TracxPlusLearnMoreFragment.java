/*
 * Hilt base for TracxPlusLearnMoreFragment that sets its learnMoreHandler from the app component
 * reached through the fragment component. On the first attach it wraps the host context, fetches
 * the component through get(), and assigns the handler; the inject flag keeps both onAttach
 * overloads from doing this twice. The context wrapper, inflater and ViewModel factory all build
 * on the wrapper or component from that first attach.
 */
package nu.veldezo.event_core.feature.plus.subscribe.learnmore;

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

import app.di2.ComponentBindings;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_TracxPlusLearnMoreFragment extends EventBaseFragment implements Supplier {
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
            // Computed alongside the wrapper from the first attached context and left unchanged
            // afterwards, since this block runs only while contextWrapper is null.
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The base onAttach can dispatch to onAttach(Activity), which runs the same assignment
        // first; the flag then skips it here so the handler is set once.
        if (!inject) {
            inject = true;
            // The component must be a ComponentBindings or the cast throws ClassCastException;
            // learnMoreHandler then takes plusDependency() from its parent app component.
            Object componentComponent = this.get();
            ((TracxPlusLearnMoreFragment) Hilt_TracxPlusLearnMoreFragment.this).learnMoreHandler =
                    ((ComponentBindings) componentComponent).parent.plusDependency();
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes; a later attach to another
        // activity throws IllegalStateException with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        // Same one-time assignment as in onAttach(Context); the flag is set before the lookup, so
        // a failed lookup is not retried on re-attach.
        if (!inject) {
            inject = true;
            Object componentComponent = this.get();
            ((TracxPlusLearnMoreFragment) Hilt_TracxPlusLearnMoreFragment.this).learnMoreHandler =
                    ((ComponentBindings) componentComponent).parent.plusDependency();
        }
    }
}
