/*
 * Hilt base for TracxPlusSubscribeFragment that, on first attach, fetches the fragment component
 * and fills two subclass fields from the app-level component behind it. Attaching also wraps the
 * first host context once and checks that any re-attach uses the same activity. injectIfNeeded is
 * shared by both onAttach overloads, and the inject flag makes the field assignments happen at
 * most once per instance.
 */
package nu.veldezo.event_core.feature.plus.subscribe;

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

import app.billing2.BillingManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di2.AppComponent;
import app.di2.ComponentBindings;

import callback.Supplier;

public abstract class Hilt_TracxPlusSubscribeFragment extends EventBaseFragment implements Supplier {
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
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean inject = false;

    /**
     * Reached from both onAttach overloads; the first call does the work and later calls return at
     * once because inject is already true.
     */
    public final void injectIfNeeded() {
        if (!inject) {
            inject = true;
            // get() creates the component manager if needed, so the component exists before it is
            // cast and read below.
            Object componentComponent = this.get();
            TracxPlusSubscribeFragment fragment = (TracxPlusSubscribeFragment) Hilt_TracxPlusSubscribeFragment.this;
            // Throws ClassCastException if the component is not a ComponentBindings; the app
            // component is then reached through its parent field.
            AppComponent appComponent = ((ComponentBindings) componentComponent).parent;
            // Each injection asks the provider for a BillingManager and stores it in
            // purchaseHandler; navigator receives whatever plusDependency() returns.
            fragment.purchaseHandler = (BillingManager) appComponent.billingManagerProvider.get();
            fragment.navigator = appComponent.plusDependency();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper is built before injection so that any context lookup during injection sees
        // it.
        injectIfNeeded();
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach when no wrapper exists; on a later attach it throws
        // IllegalStateException unless the wrapper still belongs to this activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        injectIfNeeded();
    }
}
