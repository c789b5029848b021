package nu.veldezo.event_core.feature.plus.compare.add_participants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;

import app.ui.common.UiHelpers;

import checks.EventPersister;

import components.ComponentManager;
import components.ComponentContext;

import callback.Supplier;

import compareWith.CompareWithFragmentComponent;

/**
 * Base of CompareWithFragment. Its final overrides tie the fragment's context, inflater and
 * component to a single attach.
 */
public abstract class Hilt_CompareWithFragment extends Fragment implements Supplier {
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // The volatile field lets the outer check skip the lock once set. The inner check
            // keeps racing threads to a single manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null before attach, and after detach unless disableGetContextFix was true when the
        // wrapper was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return this.viewComponentManager;
    }

    public ComponentContext viewComponentManager;

    public final void initializeComponentManager() {
        if (this.viewComponentManager == null) {
            Context context = super.getContext();
            this.viewComponentManager = new ComponentContext(context, this);
            this.disableGetContextFix = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.viewComponentManager;
        // Passes on first attach, before any wrapper exists. Later the wrapper's activity must
        // match, as the wrapper is never rebuilt.
        EventPersister.check(componentContext == null || ComponentManager.getActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            CompareWithFragmentComponent component = (CompareWithFragmentComponent) get();
            CompareWithFragment fragment = (CompareWithFragment) this;
            // nothing is injected; only the component is checked
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, this super call already runs onAttach(Activity), so the steps
        // below are then no-ops.
        super.onAttach(context);
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            CompareWithFragmentComponent component = (CompareWithFragmentComponent) get();
            CompareWithFragment fragment = (CompareWithFragment) this;
            // nothing is injected; only the component is checked
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
    }
}
