/*
 * Prepares a plain AndroidX fragment showing the ranking list for Hilt. On attach it wraps the
 * host context with FragmentComponentManager, builds the manager once with double-checked locking
 * and resolves its component once. The wrapper is what getContext and the cloned layout inflater
 * expose, and the default ViewModel factory is wrapped by DefaultViewModelFactories. The
 * superclass onAttach must run before ensureComponentContext, because the wrapper is built from
 * super.getContext().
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

public abstract class Hilt_RankingListFragment extends Fragment implements Supplier {
    public ContextWrapper componentContext;

    /**
     * Volatile because get reads it before taking componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFallback;

    public boolean injected;

    public final Object componentManagerLock;

    @Override
    public final Object get() {
        // Double-checked locking: once set, calls skip the lock; the inner test prevents two
        // managers when threads race on the first call.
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
        // Returns null when the fragment has no host context and the fallback is still enabled;
        // otherwise it returns the stored wrapper.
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
        // Only the first call creates the wrapper and reads the flag; later calls leave both as
        // they are.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_RankingListFragment() {
        // The AndroidX Fragment constructor stores this layout id, and its default onCreateView
        // inflates it.
        super(R.layout.fragment_ranking_list);
        disableGetContextFallback = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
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
        // Passes when no wrapper exists yet, and throws IllegalStateException when the existing
        // wrapper's activity is not the one being attached.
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
        // Takes the inflater from getLayoutInflater(Bundle) and clones it onto a component context
        // wrapper built around it, so inflated views resolve against this fragment's component.
        return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }
}
