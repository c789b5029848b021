package nu.veldezo.event_core.feature.plus.subscribe.learnmore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;

import app.ui.common.UiHelpers;

import learnmore.TracxPlusLearnMoreFragmentComponent;

import app.di2.ComponentBindings;

import checks.EventPersister;

import component.ComponentManager;
import component.ComponentContext;

import callback.Supplier;

public abstract class Hilt_TracxPlusLearnMoreFragment extends Fragment implements Supplier {
    public ComponentContext contextWrapper;

    /**
     * Volatile, because the unlocked null check in get() must see a fully built manager.
     */
    public volatile ComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // A second check under the lock stops racing callers from each building a manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the fix flag is still off.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ComponentContext(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.n(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ComponentContext(super.getContext(), this);
            // Read once with the first wrapper; later attaches keep this value.
            contextFixNeeded = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads may run for one attach; this flag keeps plusDependency from being
     * assigned twice.
     */
    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            // Raised before the lookup, so a throwing get() or cast is not retried.
            inject = true;
            TracxPlusLearnMoreFragmentComponent componentComponent = ((TracxPlusLearnMoreFragmentComponent) this.get());
            ((TracxPlusLearnMoreFragment) Hilt_TracxPlusLearnMoreFragment.this).plusDependency =
                    ((ComponentBindings) componentComponent).appComponent.plusDependency();
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ComponentContext contextWrapper = this.contextWrapper;
        // Before initContextWrapper, so a wrapper here can only come from an earlier attach, and
        // it must belong to this activity.
        EventPersister.check(
                contextWrapper == null
                        || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            TracxPlusLearnMoreFragmentComponent componentComponent = ((TracxPlusLearnMoreFragmentComponent) this.get());
            ((TracxPlusLearnMoreFragment) Hilt_TracxPlusLearnMoreFragment.this).plusDependency =
                    ((ComponentBindings) componentComponent).appComponent.plusDependency();
        }
    }
}
