/*
 * Sets up Hilt injection for the timeline fragment, a plain Fragment inflating
 * R.layout.fragment_timeline. Both onAttach overloads build the context wrapper once and then call
 * injectFragment. On its first run, injectFragment takes the lazily created component from get(),
 * reaches the app component through it and fills configBridge and analyticsTracker. getContext and
 * onGetLayoutInflater expose the wrapper.
 */
package nu.veldezo.event_core.feature.timeline;

import app.analytics.AnalyticsForwarder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;


import app.coroutines.AnalyticsTracker;

import di.FragmentComponentImpl;
import app.di2.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import config.ConfigBridge;

import callback.Supplier;

public abstract class Hilt_TimelineFragment extends Fragment implements Supplier {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public Hilt_TimelineFragment() {
        super(R.layout.fragment_timeline);
    }

    @Override
    public final Object get() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs before ensureComponentManager because the wrapper is built
        // from super.getContext().
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // A null superclass context with the flag false means not yet attached or already
        // detached, so null is returned instead of the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Starts from getLayoutInflater(bundle) and clones it around a wrapper that carries this
        // fragment.
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a wrapper already exists and its activity differs from the one now
        // attaching.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Marked before the fields are set, so even a lookup that throws is not retried on the
            // next attach.
            this.injected = true;
            Object component = get();
            // The cast requires the concrete instance to be a TimelineFragment; any other subclass
            // throws ClassCastException here.
            TimelineFragment fragment = (TimelineFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.configBridge = (ConfigBridge) appComponent.configBridgeProvider.get();
            // Each fragment instance gets its own AnalyticsTracker, built from the forwarder
            // provider and the constant 10, while configBridge comes straight from its provider.
            fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) appComponent.analyticsForwarderProvider.get(), 10);
        }
    }
}
