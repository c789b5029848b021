package nu.veldezo.event_core.feature.start_number_info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import startnumber.StartNumberInfoFragmentComponent;

import callback.Supplier;

import app.ui.common.UiHelpers;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import dagger.hilt.internal.Preconditions;

import injection.ComponentContext;
import injection.ComponentManager;

/**
 * Base for StartNumberInfoBottomSheetFragment. The layout id passed up is what the sheet inflates.
 * Injection only looks up the component.
 */
public abstract class Hilt_StartNumberInfoBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {
    public ComponentContext componentManager;
    public volatile ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public Hilt_StartNumberInfoBottomSheetFragment() {
        super(R.layout.fragment_start_number_info_bottom_sheet);
    }

    @Override
    public final Object get() {
        // The manager is created at most once per instance. The volatile read avoids locking after
        // the first call, and the inner null test handles a race to create it.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag guards against both onAttach overloads doing the lookup for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to set for this fragment; only the component type is checked.
            StartNumberInfoFragmentComponent component = (StartNumberInfoFragmentComponent) get();
        }
    }

    @Override
    public final Context getContext() {
        // A null base context means detached. Null is returned then, unless disableGetContextFix
        // was set at first attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the fragment's ComponentContext into every view inflated for this
        // sheet.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContext(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // This runs only once. The base context and disableGetContextFix are captured from the
        // first attach and never refreshed.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContext(super.getContext(), this);
            this.disableGetContextFix = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentManager is still null. After that, the activity must match
        // the one the existing wrapper holds.
        Preconditions.checkState(this.componentManager == null || ComponentManager.getActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to set for this fragment; only the component type is checked.
            StartNumberInfoFragmentComponent component = (StartNumberInfoFragmentComponent) get();
        }
    }
}
