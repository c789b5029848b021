/*
 * Prepares the ranking-filter screen, a plain AndroidX fragment, for Hilt. On attach it wraps the
 * host context through FragmentComponentManager, creates that manager once with double-checked
 * locking and resolves its component once. The same wrapper backs getContext and the layout
 * inflater, and DefaultViewModelFactories builds the default ViewModel factory around the
 * superclass one. The wrapper is built during attach and never replaced afterwards.
 */
package nu.veldezo.event_core.feature.ranking.filter;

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

public abstract class Hilt_RankingFilterFragment extends Fragment implements Supplier {
    public ContextWrapper componentContext;

    /**
     * The volatile write inside the lock lets unlocked readers in get see a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFallback;

    /**
     * Flips to true on the first attach so later attaches skip the component resolution.
     */
    public boolean injected;

    public final Object componentManagerLock;

    @Override
    public final Object get() {
        // Outer null test avoids locking after the first call; the inner test handles two threads
        // that both passed it.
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
        // Without a host context and with the fallback still enabled, this returns null instead of
        // building or returning a wrapper.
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
        // Built from the superclass context and kept for the fragment's lifetime, together with
        // the fallback flag read alongside it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_RankingFilterFragment() {
        // Fragment's default onCreateView inflates this layout id.
        super(R.layout.fragment_ranking_filter);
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
        // The activity behind the existing wrapper must be the one now attaching, or checkState
        // throws IllegalStateException.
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
        // Wraps the inflater from getLayoutInflater(Bundle) in a component context and returns a
        // clone bound to it.
        return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }
}
