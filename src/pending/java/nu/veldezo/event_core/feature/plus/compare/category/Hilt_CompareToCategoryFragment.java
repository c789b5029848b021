package nu.veldezo.event_core.feature.plus.compare.category;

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

import taldeTro.CompareToCategoryFragmentComponent;

/**
 * Base of CompareToCategoryFragment. Its final overrides bind context, inflater and component to a
 * single attach.
 */
public abstract class Hilt_CompareToCategoryFragment extends Fragment implements Supplier {
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile read avoids the lock once set, and the second
            // check under the lock keeps it to one manager.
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
        // Holds on first attach, when no wrapper exists yet. Afterwards the wrapper's activity
        // must be this one, since the wrapper is built only once.
        EventPersister.check(componentContext == null || ComponentManager.getActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            CompareToCategoryFragmentComponent component = (CompareToCategoryFragmentComponent) get();
            CompareToCategoryFragment fragment = (CompareToCategoryFragment) this;
            // nothing is injected; only the component is checked
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // For an activity host, androidx calls onAttach(Activity) from inside this call, so the
        // init and injection below do nothing then.
        super.onAttach(context);
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            CompareToCategoryFragmentComponent component = (CompareToCategoryFragmentComponent) get();
            CompareToCategoryFragment fragment = (CompareToCategoryFragment) this;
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
