/*
 * Hilt base for ProfileFragment that supplies the fragment_profile layout and connects the
 * fragment to a Hilt fragment component without assigning any fields. The first attach caches a
 * wrapper around the host context and requests the component once through get(). Later getContext
 * calls, inflation and ViewModel creation use that wrapper or component, and a re-attach must use
 * the same activity.
 */
package nu.veldezo.event_core.feature.profile;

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

/**
 * プロフ
 */
public abstract class Hilt_ProfileFragment extends Fragment implements Supplier {
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

    /**
     * Passes the layout id to the AndroidX Fragment constructor, so its default onCreateView
     * inflates fragment_profile.
     */
    public Hilt_ProfileFragment() {
        super(R.layout.fragment_profile);
    }

    @Override
    public final Object get() {
        // Create the component manager once, guarded by componentLock.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The double-checked block above creates the manager only once, so each call returns the
        // component from that same manager.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from getLayoutInflater(savedInstanceState) is cloned into a wrapper bound
        // to this fragment, so inflated views see that wrapper as their context.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same first attached context as the wrapper and never recomputed,
            // because this runs only while contextWrapper is null.
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            inject = true;
            this.get();
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach has no wrapper and passes; a later attach throws IllegalStateException
        // unless the wrapper's activity is the one now attaching.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            this.get();
        }
    }
}
