/*
 * Hilt base for DraveRoVideoFragment: it creates a fragment component manager on demand and
 * requests the component once when the fragment attaches. The first attached context is wrapped
 * and cached, and later calls to getContext, the inflater and the ViewModel factory work from that
 * wrapper or component. A re-attach to a different activity fails a precondition instead of
 * reusing the old wrapper.
 */
package nu.veldezo.event_core.feature.plus.race_recap.full_screen_video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import nu.veldezo.event_core.feature.base.EventBaseFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

/**
 * フルスクリーン動画
 */
public abstract class Hilt_DraveRoVideoFragment extends EventBaseFragment implements Supplier {
    public ContextWrapper contextWrapper;

    /**
     * Written under componentLock and read without it in get(); volatile makes a non-null value
     * seen outside the lock refer to a fully constructed manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public boolean contextFixNeeded = false;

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
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The base context is null before attach and after detach; the cached wrapper is still
        // returned in that case only when contextFixNeeded is true.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in as the delegate, and the returned factory replaces it as
        // this fragment's default for ViewModel creation.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean inject = false;

    @Override
    public final void onAttach(Context context) {
        // Running the base onAttach first lets it dispatch to onAttach(Activity) when an activity
        // is present, which does the same wrapper and inject steps, so this block often finds
        // inject already set.
        super.onAttach(context);
        initContextWrapper();
        if (!inject) {
            inject = true;
            get();
            DraveRoVideoFragment fragment = (DraveRoVideoFragment) Hilt_DraveRoVideoFragment.this;
        }
    }

    /**
     * Initialised with the instance, before any lifecycle callback, so get() can always lock on
     * it.
     */
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if ContextWrapper is being misused.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!inject) {
            inject = true;
            get();
            DraveRoVideoFragment fragment = (DraveRoVideoFragment) Hilt_DraveRoVideoFragment.this;
        }
    }
}
