/*
 * Gives the timetable fragment Hilt support: a plain Fragment inflating
 * R.layout.fragment_timetable whose context and inflater are wrapped so lookups reach its fragment
 * component. Whichever onAttach overload runs first builds the wrapper, reads the get-context flag
 * and does a single component lookup under the injected guard. get() creates the component manager
 * lazily behind a double-checked lock.
 */
package nu.veldezo.event_core.feature.timetable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;


import callback.Supplier;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TimetableFragment extends Fragment implements Supplier {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Fixed from FragmentGetContextFix when the wrapper is first created; true makes getContext
     * hand back the wrapper even once detached.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public Hilt_TimetableFragment() {
        super(R.layout.fragment_timetable);
    }

    @Override
    public final Object get() {
        // Example: two threads calling get() at once may both pass this check, but only the one
        // that first holds the lock sees null inside and creates the manager.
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
        super.onAttach(context);
        // Builds the wrapper after the superclass has recorded the context it wraps.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to set for this fragment; only the component type is checked.
            get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Uses getLayoutInflater(bundle) as the starting inflater, then clones it so inflated
        // views see the fragment's wrapper.
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Null only before the first attach; once set, the wrapper and the flag survive detach and
        // reattach.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares the activity inside the kept wrapper with the new one, so reattaching to a
        // recreated activity fails here.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to set for this fragment; only the component type is checked.
            get();
        }
    }
}
