package nu.veldezo.event_core.feature.tracking;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import trackingmap.TrackingMapFragmentComponent;

import di.FragmentComponentImpl;

import dagger.hilt.internal.Preconditions;

import injection.ComponentContext;
import injection.ComponentManager;

import callback.Supplier;

/**
 * Base for TrackingMapFragment. Injection sets only analyticsTracker on the subclass.
 */
public abstract class Hilt_TrackingMapFragment extends Fragment implements Supplier {
    public ComponentContext componentManager;
    public volatile ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public Hilt_TrackingMapFragment() {
        super(R.layout.fragment_tracking_map);
    }

    @Override
    public final Object get() {
        // Double-checked locking: volatile lets reads skip the lock once the manager exists, and
        // the inner test keeps creation to one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads can fire for one attach. The flag keeps the tracker from being
        // built twice.
        if (!this.injected) {
            this.injected = true;
            TrackingMapFragmentComponent component = (TrackingMapFragmentComponent) get();
            // This cast holds only while TrackingMapFragment is the concrete subclass.
            TrackingMapFragment fragment = (TrackingMapFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            // The same injection is repeated in onAttach(Activity). A change here must be made
            // there too.
            fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) fragmentComponent.appComponent.analyticsForwarderProvider.get(), 17);
        }
    }

    @Override
    public final Context getContext() {
        // Detached, null is returned unless disableGetContextFix is set. Then the wrapper made at
        // first attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // The clone gives views inflated for the map the fragment's ComponentContext.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContext(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // This is done once. Later attaches keep the first base context and the first
        // disableGetContextFix value.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContext(super.getContext(), this);
            this.disableGetContextFix = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never replaced, so a later attach to a different activity fails this
        // check.
        Preconditions.checkState(this.componentManager == null || ComponentManager.getActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // The flag is set before the lookup, so if the lookup or cast throws, injection is not
            // tried again.
            this.injected = true;
            TrackingMapFragmentComponent component = (TrackingMapFragmentComponent) get();
            TrackingMapFragment fragment = (TrackingMapFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) fragmentComponent.appComponent.analyticsForwarderProvider.get(), 17);
        }
    }
}
