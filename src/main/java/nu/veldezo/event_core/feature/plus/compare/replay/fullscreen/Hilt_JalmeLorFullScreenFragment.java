/*
 * Base fragment that gives JalmeLorFullScreenFragment its layout and Hilt injection. Fragment
 * receives the layout through the constructor and inflates it in its default view creation. Both
 * onAttach overloads call initializeComponentManager and then inject(), which runs once, obtains
 * the component through get(), casts it to ComponentBindings and fills the subclass's
 * analyticsTracker from the parent's analytics forwarder. Context, layout inflater and ViewModel
 * factory are replaced by Hilt-aware versions tied to this fragment.
 */
package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

import app.di2.ComponentBindings;

/**
 * Base of JalmeLorFullScreenFragment. Its final overrides tie context, inflater and component to
 * a single attach.
 */
public abstract class Hilt_JalmeLorFullScreenFragment extends Fragment implements Supplier {
    /**
     * Assigned lazily by get(); volatile because it is read before the lock is taken.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context with the wrapper; while false, a null base context makes
     * getContext return null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the subclass field is written once per instance.
     */
    public boolean injected = false;

    public Hilt_JalmeLorFullScreenFragment() {
        // Handing the layout id to Fragment's constructor lets its default onCreateView inflate
        // the full-screen layout.
        super(R.layout.fragment_race_replay_full_screen);
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // The volatile field plus the recheck under the lock means only one FragmentComponentManager
            // is ever created.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before any attach both conditions hold (null base context, flag still false), so callers
        // get null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return this.viewComponentManager;
    }

    /**
     * Wrapper made from the first attached context; initializeComponentManager never replaces it.
     */
    public ContextWrapper viewComponentManager;

    public final void initializeComponentManager() {
        if (this.viewComponentManager == null) {
            Context context = super.getContext();
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.viewComponentManager;
        // Passes if no wrapper exists yet or its activity is the one attaching; a different
        // activity fails with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity comparison done in onAttach(Activity).
        initializeComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the cloned inflater get a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Marked before get() so later attaches return early at the check above.
        this.injected = true;
        Object component = get();
        // Throws ClassCastException unless the concrete instance is a JalmeLorFullScreenFragment.
        JalmeLorFullScreenFragment fragment = (JalmeLorFullScreenFragment) this;
        // The component must implement ComponentBindings, whose parent exposes the provider read
        // below.
        ComponentBindings bindings = (ComponentBindings) component;
        // Builds the tracker from the forwarder the parent's provider returns and the constant 4,
        // differing from JalmeLorFragment only in that number.
        fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) bindings.parent.analyticsForwarderProvider.get(), 4);
    }
}
