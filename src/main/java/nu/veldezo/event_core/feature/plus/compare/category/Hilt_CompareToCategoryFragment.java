/*
 * Gives its subclass Hilt injection by building a context wrapper and a fragment component when
 * the fragment attaches. initializeComponentManager runs first and stores the wrapper and the flag
 * that getContext consults. get() lazily creates the FragmentComponentManager under a lock, and
 * the injected flag keeps the attach-time call to a single run. ViewModel factories and layout
 * inflaters are both rerouted through Hilt-aware versions.
 */
package nu.veldezo.event_core.feature.plus.compare.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_CompareToCategoryFragment extends Fragment implements Supplier {
    /**
     * Lazily assigned in get(); volatile so its publication is visible to threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initializeComponentManager runs, which makes getContext return null before
     * attach.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before get() so repeated onAttach calls do not redo the work.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two concurrent callers from each
            // constructing a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false the method returns null; if the flag is true it
        // returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return this.viewComponentManager;
    }

    /**
     * Context returned by getContext; assigned only while null, so the first attach's context is
     * kept.
     */
    public ContextWrapper viewComponentManager;

    public final void initializeComponentManager() {
        if (this.viewComponentManager == null) {
            Context context = super.getContext();
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.viewComponentManager;
        // If an earlier attach already built the wrapper, its activity must be the same object as
        // the one attaching now, otherwise this fails with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            get();
            CompareToCategoryFragment fragment = (CompareToCategoryFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check here, unlike onAttach(Activity).
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            get();
            CompareToCategoryFragment fragment = (CompareToCategoryFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the returned inflater see a context wrapper bound to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
