/*
 * Base for the Mibenix fragment that gives it a Hilt component and fills one field from that
 * component. Attach wraps the host context once, then injectFragment fetches the component through
 * get(). It casts the component to reach the parent bindings' analytics forwarder provider and
 * builds a new AnalyticsTracker from it. As in the other fragments, getContext and inflated views
 * use the wrapper, and Hilt wraps the view model factory.
 */
package nu.veldezo.event_core.feature.mibenix;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.mibenix.MibenixMarker;

import app.di2.ComponentBindings;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import callback.Supplier;

/**
 * Base for MibenixFragment. Unlike its siblings it sets no layout and does inject something: the
 * fragment's theme field receives an AnalyticsTracker.
 */
public abstract class Hilt_MibenixFragment extends Fragment implements Supplier {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This is set before the component is read, so the injection runs once per instance even when
     * both onAttach overloads call it.
     */
    public boolean injected = false;

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // get() returns the generated component, and it must implement MibenixMarker and also
            // be a ComponentBindings; any other component type fails with ClassCastException here.
            MibenixMarker componentBindings = (MibenixMarker) get();
            // This cast only holds when the concrete subclass is MibenixFragment.
            MibenixFragment fragment = (MibenixFragment) this;
            ComponentBindings bindings = (ComponentBindings) componentBindings;
            // A fresh tracker is built for each fragment instance, and it takes its forwarder from
            // the parent bindings' provider at that moment.
            fragment.theme = new AnalyticsTracker((AnalyticsForwarder) bindings.parent.analyticsForwarderProvider.get(), 25);
        }
    }

    public ContextWrapper componentContext = null;
    public boolean contextInitialized = false;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no host context and the flag is false, so this returns
        // null.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // When a wrapper already exists, it must come from the same activity, or this throws with
        // the message below.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    // Creation is guarded by componentLock, and the field is checked again inside
                    // it so that only one manager is ever built.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory that Fragment would use by default is passed to Hilt as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
