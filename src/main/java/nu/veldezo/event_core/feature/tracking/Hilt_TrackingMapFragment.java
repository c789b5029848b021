/*
 * Adds Hilt support to the tracking map fragment, a plain Fragment inflating
 * R.layout.fragment_tracking_map. Each onAttach overload builds the context wrapper once. Then,
 * only while injected is false, it takes the lazily created fragment component, casts it to
 * FragmentComponentImpl and gives the fragment a new AnalyticsTracker fed by the app component's
 * forwarder. getContext and onGetLayoutInflater hand out the wrapper.
 */
package nu.veldezo.event_core.feature.tracking;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import di.FragmentComponentImpl;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_TrackingMapFragment extends Fragment implements Supplier {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards the lazy creation in get(); being final, it makes all threads synchronize on the same
     * object.
     */
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public Hilt_TrackingMapFragment() {
        super(R.layout.fragment_tracking_map);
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
        // The superclass attach runs first, so super.getContext() is available to build the
        // wrapper from.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            // Set before the lookup so the other overload, which repeats this same injection,
            // skips it when both run.
            this.injected = true;
            Object component = get();
            // Requires the runtime instance to be a TrackingMapFragment, else ClassCastException.
            TrackingMapFragment fragment = (TrackingMapFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            // The tracker is built from the app component's forwarder provider with the fixed
            // value 17.
            fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) fragmentComponent.appComponent.analyticsForwarderProvider.get(), 17);
        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context and the flag false, callers get null rather than a wrapper
        // around a departed host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // The clone gives views inflated for the map the fragment's context wrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Only the first call creates the wrapper; the flag is read from the same superclass
            // context.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Accepts the first attach because no wrapper exists yet, and accepts a later attach only
        // if it targets the activity the wrapper already holds.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            Object component = get();
            TrackingMapFragment fragment = (TrackingMapFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            // Same construction as in onAttach(Context); any change to the tracker arguments must
            // be made in both places.
            fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) fragmentComponent.appComponent.analyticsForwarderProvider.get(), 17);
        }
    }
}
