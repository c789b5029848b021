package nu.veldezo.event_core.feature.plus.compare.replay;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import compareReplay.JalmeLorFragmentComponent;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import checks.EventPersister;

import components.ComponentManager;
import components.ComponentContext;

import callback.Supplier;

import app.di2.ComponentBindings;

/**
 * Base of JalmeLorFragment. Its final overrides tie context, inflater and component to a single
 * attach.
 */
public abstract class Hilt_JalmeLorFragment extends Fragment implements Supplier {
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The layout id lets Fragment's default onCreateView inflate fragment_race_replay.
     */
    public Hilt_JalmeLorFragment() {
        super(R.layout.fragment_race_replay);
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // The volatile field plus the recheck under the lock means only one ComponentManager
            // is ever created.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null before attach, and after detach unless disableGetContextFix was true when the
        // wrapper was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return this.viewComponentManager;
    }

    public ComponentContext viewComponentManager;

    public final void initializeComponentManager() {
        if (this.viewComponentManager == null) {
            Context context = super.getContext();
            this.viewComponentManager = new ComponentContext(context, this);
            this.disableGetContextFix = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.viewComponentManager;
        // First attach passes because no wrapper exists yet. Later the wrapper's activity must
        // match.
        EventPersister.check(componentContext == null || ComponentManager.getActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, this super call already runs onAttach(Activity), so both
        // overloads reach inject().
        super.onAttach(context);
        initializeComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
    }

    /**
     * The injected flag makes this run once per instance, whichever overload calls it first.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        JalmeLorFragmentComponent component = (JalmeLorFragmentComponent) get();
        JalmeLorFragment fragment = (JalmeLorFragment) this;
        ComponentBindings bindings = (ComponentBindings) component;
        fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) bindings.appComponent.analyticsForwarderProvider.get(), 3);
    }
}
