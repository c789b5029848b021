/*
 * Prepares the ranking-info bottom sheet for Hilt. On attach it builds a component-aware wrapper
 * of the host context, lazily creates a FragmentComponentManager under a lock and resolves its
 * component once. getContext and onGetLayoutInflater return that wrapper or an inflater cloned
 * onto one, and the default ViewModel factory is wrapped by DefaultViewModelFactories.
 * ensureComponentContext has to run during attach before getContext can hand out a wrapper.
 */
package nu.veldezo.event_core.feature.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import callback.Supplier;

public abstract class Hilt_RankingInfoBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {
    public ContextWrapper componentContext;

    /**
     * Read outside the lock in get, so it must be volatile for the double-checked creation to
     * publish a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set from the host context when the wrapper is first built; while it stays false, getContext
     * yields null once the fragment has no host.
     */
    public boolean disableGetContextFallback;

    public boolean injected;

    public final Object componentManagerLock;

    @Override
    public final Object get() {
        // First check avoids locking on every call; the second, inside the lock, keeps a racing
        // thread from replacing a manager that was just created.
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

    public Hilt_RankingInfoBottomSheetFragment() {
        // The layout id is handed to the base bottom-sheet constructor.
        super(R.layout.fragment_ranking_info_bottom_sheet);
        disableGetContextFallback = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag limits component resolution to the first attach, even if onAttach runs
        // again.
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
        // A retained fragment reattached to a new activity would still hold the old activity's
        // wrapper; this check throws in that case.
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Uses the superclass inflater as the base and clones it so inflated views see the
        // component wrapper.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
