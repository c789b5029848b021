/*
 * Base for the explore fragment that attaches a Hilt component to it. On attach, the fragment's
 * context is wrapped once, and a single call to get() creates the component manager. From then on
 * the cached wrapper stands in for the host context in getContext and in inflated views. It also
 * supplies a Hilt-wrapped view model factory and sets the fragment_explore layout.
 */
package nu.veldezo.event_core.feature.explore;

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

public abstract class Hilt_ExploreFragment extends Fragment implements Supplier {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This flag keeps the attach-time step to one run, even though onAttach(Context) and
     * onAttach(Activity) both call injectFragment.
     */
    public boolean injected = false;

    public Hilt_ExploreFragment() {
        super(R.layout.fragment_explore);
    }

    private void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            get();
        }
    }

    public ContextWrapper componentContext = null;
    /**
     * This stores the FragmentGetContextFix flag that was read when the wrapper was made. When it
     * is true, getContext keeps returning the wrapper even while super.getContext() is null.
     */
    public boolean contextInitialized = false;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // This runs only while componentContext is null, so later attaches reuse the first
            // wrapper and the first flag value.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach with the flag true, super.getContext() is null but the check
        // passes, and the old wrapper is returned; with the flag false, null is returned.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the wrapper as their context, rather than the
        // inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The state check only applies once a wrapper exists; on a first attach componentContext
        // is null, and the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Object get() {
        // The field is checked again under the lock so two racing threads still create one
        // FragmentComponentManager. Because the field is volatile, the unlocked read sees a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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

}
