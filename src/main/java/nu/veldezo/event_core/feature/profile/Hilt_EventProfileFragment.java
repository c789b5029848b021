/*
 * Hilt base for EventProfileFragment, built on Fragment directly rather than EventBaseFragment. On
 * first attach it fetches the fragment component, reaches the app component through it, and builds
 * an AnalyticsTracker for the subclass's navigator field. Both onAttach overloads wrap the first
 * host context once and then call injectIfNeeded, which the inject flag limits to one run per
 * instance. The wrapper, inflater and ViewModel factory all derive from that first attach.
 */
package nu.veldezo.event_core.feature.profile;

import app.coroutines.AnalyticsTracker;

import app.analytics.AnalyticsForwarder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import profilecomponent.EventProfileFragmentComponent;

import app.di2.ComponentBindings;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import callback.Supplier;

/**
 * イベントプロフ
 */
public abstract class Hilt_EventProfileFragment extends Fragment implements Supplier {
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
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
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
            // Computed once with the wrapper from the first attached context, and not updated by
            // later attaches.
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean inject = false;

    /**
     * Shared by both onAttach overloads; when the base onAttach(Context) dispatches to
     * onAttach(Activity), the work happens there and the second call returns at once.
     */
    public final void injectIfNeeded() {
        if (!inject) {
            inject = true;
            // The component returned by get() must be an EventProfileFragmentComponent and also a
            // ComponentBindings, or one of these casts throws ClassCastException.
            EventProfileFragmentComponent componentComponent = ((EventProfileFragmentComponent) this.get());
            EventProfileFragment fragment = (EventProfileFragment) Hilt_EventProfileFragment.this;
            // appComponent on the bindings supplies analyticsForwarderProvider; its result is cast
            // to AnalyticsForwarder and passed with 21 to the tracker constructor.
            ComponentBindings bindings = (ComponentBindings) componentComponent;
            // Each instance gets a new tracker built from the forwarder the provider returns, set
            // before the subclass's onCreate.
            fragment.navigator = new AnalyticsTracker((AnalyticsForwarder) bindings.appComponent.analyticsForwarderProvider.get(), 21);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper is built first so any context lookup during injection already sees it.
        injectIfNeeded();
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because no wrapper exists yet; on a later attach the
        // wrapper's activity must be this same instance, or an IllegalStateException is thrown.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        injectIfNeeded();
    }
}
