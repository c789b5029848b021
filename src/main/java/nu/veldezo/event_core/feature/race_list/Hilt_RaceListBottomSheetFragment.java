/*
 * Prepares a bottom-sheet fragment for Hilt. On attach it wraps the host context with
 * FragmentComponentManager, creates the component manager on first use and resolves its component
 * once. getContext and the layout inflater hand out that wrapper, and DefaultViewModelFactories
 * builds the default ViewModel factory around the superclass one. Both onAttach overloads call the
 * superclass first and then ensureComponentContext, so the wrapper exists before getContext can
 * return it.
 */
package nu.veldezo.event_core.feature.race_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import callback.Supplier;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_RaceListBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {
    public ContextWrapper componentContext;

    /**
     * Volatile so that a manager published inside the lock in get is seen fully built by threads
     * that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFallback;

    public boolean injected;

    public final Object componentManagerLock;

    @Override
    public final Object get() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner one stops two threads that both saw null from each building a manager.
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
        // With no host context (before attach or after detach) this returns null, unless the flag
        // read from the host has disabled that fallback.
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
        // Built only once, so a later attach keeps the first wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_RaceListBottomSheetFragment() {
        super(R.layout.fragment_race_list_bottom_sheet);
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
        // Throws IllegalStateException if the stored wrapper belongs to a different activity; a
        // null wrapper, as on a first attach, passes.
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
        // Clones the superclass inflater onto a wrapper of itself, so views inflated here get this
        // fragment's component context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
