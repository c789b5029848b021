package nu.veldezo.event_core.feature.mibenix.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;

import app.ui.common.UiHelpers;

import dagger.hilt.internal.Preconditions;

import components.ComponentManager;
import components.ComponentContext;

import app.compose2.ComposeMessageFragmentComponent;

import callback.Supplier;

/**
 * Base for ComposeMessageFragment. It sets no layout in its constructor and inlines the one-time
 * component check in both onAttach overloads.
 */
public abstract class Hilt_ComposeMessageFragment extends Fragment implements Supplier {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentContext componentContext = null;
    public boolean contextInitialized = false;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            // The flag is set first, so whichever onAttach overload runs first does the check and
            // the other then skips it.
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            ComposeMessageFragmentComponent component = (ComposeMessageFragmentComponent) get();
            ComposeMessageFragment fragment = (ComposeMessageFragment) this;
            component.getClass();
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContext(super.getContext(), this);
            // This is computed once, from the context present at the first attach.
            contextInitialized = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is held before one may be created, so only a wrapper from an earlier attach
        // is compared with this activity.
        ComponentContext componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || ComponentManager.unwrap(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // This is the same one-time type check as in onAttach(Context); the two blocks share the
        // injected flag.
        if (!this.injected) {
            this.injected = true;
            ComposeMessageFragmentComponent component = (ComposeMessageFragmentComponent) get();
            ComposeMessageFragment fragment = (ComposeMessageFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object get() {
        // The manager is created with double-checked locking on componentLock. There is at most
        // one ComponentManager per fragment, and later calls return without locking.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.n(this, super.getDefaultViewModelProviderFactory());
    }

}
