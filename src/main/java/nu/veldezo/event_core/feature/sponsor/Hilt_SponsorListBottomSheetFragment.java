/*
 * Attaches Hilt dependency injection to the sponsor list bottom sheet, whose layout is passed to
 * EventBaseBottomSheetFragment. Either onAttach overload builds a context wrapper around the host
 * context once, then does a single component lookup guarded by injected. getContext and the layout
 * inflater both hand out that wrapper. get() creates the FragmentComponentManager lazily under a
 * lock.
 */
package nu.veldezo.event_core.feature.sponsor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;


import callback.Supplier;

import dagger.hilt.android.flags.FragmentGetContextFix;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SponsorListBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {
    public ContextWrapper componentManager;
    /**
     * Volatile so the unlocked check in get() never sees a manager before its construction is
     * published.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper
     * after the superclass context becomes null.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public Hilt_SponsorListBottomSheetFragment() {
        super(R.layout.fragment_sponsor_list_bottom_sheet);
    }

    @Override
    public final Object get() {
        // The unlocked check keeps later calls cheap; the check repeated inside the lock stops two
        // first callers from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so that super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to set for this fragment; only the component type is checked.
            get();
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false yields null rather than a stale wrapper; detached with the
        // flag true yields the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because componentManager is still null; a later attach to another
        // activity fails, since the kept wrapper still points at the first one.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to set for this fragment; only the component type is checked.
            get();
        }
    }
}
