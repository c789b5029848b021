package nu.veldezo.event_core.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import profilecomponent.AnonymousProfileFragmentComponent;

import checks.EventPersister;

import component.ComponentManager;
import component.ComponentContext;

import callback.Supplier;

/**
 * アノニマスプロフ
 */
public abstract class Hilt_AnonymousProfileFragment extends Fragment implements Supplier {
    public ComponentContext contextWrapper;

    public volatile ComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    public Hilt_AnonymousProfileFragment() {
        // The layout ID goes to the Fragment constructor, whose default onCreateView inflates it.
        super(R.layout.fragment_profile_anonymous);
    }

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so only one manager is created.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Before attach this is null unless the fix flag is on; with it on, the wrapper outlives
        // detach.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context bound to this fragment instead of the host's.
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
            // Read from the first host context only; it is not updated on reattach.
            contextFixNeeded = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            // Set first; whichever onAttach overload runs first does the lookup, and a failure is
            // not retried.
            inject = true;
            AnonymousProfileFragmentComponent componentComponent = ((AnonymousProfileFragmentComponent) this.get());
            AnonymousProfileFragment fragment = (AnonymousProfileFragment) Hilt_AnonymousProfileFragment.this;
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ComponentContext contextWrapper = this.contextWrapper;
        // True when this is the first attach or the earlier wrapper belongs to the same activity.
        EventPersister.check(
                contextWrapper == null
                        || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            AnonymousProfileFragmentComponent componentComponent = ((AnonymousProfileFragmentComponent) this.get());
            AnonymousProfileFragment fragment = (AnonymousProfileFragment) Hilt_AnonymousProfileFragment.this;
        }
    }
}
