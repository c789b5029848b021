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

import app.profile2.ProfileMarker;

import checks.EventPersister;

import component.ComponentManager;
import component.ComponentContext;

import callback.Supplier;

/**
 * プロフ
 */
public abstract class Hilt_ProfileFragment extends Fragment implements Supplier {
    public ComponentContext contextWrapper;

    public volatile ComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    public Hilt_ProfileFragment() {
        // Passing the layout ID lets the Fragment's default onCreateView inflate it.
        super(R.layout.fragment_profile);
    }

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // The check is repeated inside the lock so two threads cannot both create a
                // manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.get();
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the fix flag is on; once on, the wrapper is returned even
        // after detach.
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
            // Set once, from the context of the first attach.
            contextFixNeeded = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            // Raised first, so the lookup runs at most once per instance, even if it throws.
            inject = true;
            ProfileMarker componentComponent = ((ProfileMarker) this.get());
            ProfileFragment fragment = (ProfileFragment) Hilt_ProfileFragment.this;
        }
    }

    /**
     * A field initializer, so it exists before onAttach can first call get().
     */
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ComponentContext contextWrapper = this.contextWrapper;
        // Compares against any wrapper from an earlier attach; it must belong to the same
        // activity.
        EventPersister.check(
                contextWrapper == null
                        || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            ProfileMarker componentComponent = ((ProfileMarker) this.get());
            ProfileFragment fragment = (ProfileFragment) Hilt_ProfileFragment.this;
        }
    }
}
