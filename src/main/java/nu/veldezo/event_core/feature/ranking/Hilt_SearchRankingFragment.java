/*
 * Prepares the search-rankings fragment, a plain AndroidX fragment, for Hilt. Attaching builds a
 * component-aware context wrapper, and get creates the FragmentComponentManager on first use under
 * componentManagerLock before returning its component. getContext returns the wrapper,
 * onGetLayoutInflater clones an inflater onto one, and DefaultViewModelFactories wraps the default
 * ViewModel factory. Attach order matters: the superclass attaches first, so super.getContext() is
 * set when the wrapper is built.
 */
package nu.veldezo.event_core.feature.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import callback.Supplier;

public abstract class Hilt_SearchRankingFragment extends Fragment implements Supplier {
    public ContextWrapper componentContext;

    /**
     * Volatile so a manager assigned inside the lock is fully visible to a thread's unlocked first
     * check.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Decides what getContext does with no host context; it is false until ensureComponentContext
     * reads the host's setting.
     */
    public boolean disableGetContextFallback;

    public boolean injected;

    public final Object componentManagerLock;

    @Override
    public final Object get() {
        // The check is repeated inside the lock so only one thread can create the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, and this returns null rather than the stale
        // wrapper unless the fallback is disabled.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_SearchRankingFragment() {
        // The layout id goes to Fragment, whose default onCreateView inflates it.
        super(R.layout.fragment_search_rankings);
        disableGetContextFallback = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Guarded so the component is resolved only on the first attach.
        if (!injected) {
            injected = true;
            // Resolves the component; nothing is injected.
            get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext2 = componentContext;
        // Throws if the fragment comes back attached to a different activity than its first
        // wrapper's.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component; nothing is injected.
            get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentLayoutInflater = getLayoutInflater(savedInstanceState);
        // Clones the inflater returned by getLayoutInflater(Bundle) onto a component wrapper of
        // itself.
        return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }
}
