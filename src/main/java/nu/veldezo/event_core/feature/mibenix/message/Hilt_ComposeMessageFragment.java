/*
 * Base for the compose message fragment that attaches a Hilt component without injecting any
 * field. The one-time step is written out in both onAttach overloads instead of a helper, and each
 * copy sets the flag and then calls get(). The context wrapper made on attach is returned by
 * getContext and used for inflation. No layout is set here.
 */
package nu.veldezo.event_core.feature.mibenix.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import callback.Supplier;

public abstract class Hilt_ComposeMessageFragment extends Fragment implements Supplier {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads test and set this flag, so get() is triggered by whichever runs
     * first.
     */
    public boolean injected = false;

    public ContextWrapper componentContext = null;
    public boolean contextInitialized = false;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Setting the flag before get() means the other overload finds it true and skips the call.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            get();
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Later attaches reuse this first wrapper, because this assignment only happens while
            // the field is null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag stays false unless FragmentGetContextFix reported the fix disabled; in that
        // case the wrapper is returned even without a host context.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Views inflated with this clone see the wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper that is left over from an earlier attach to a different activity makes this
        // check throw.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // This is the same one-time step as in onAttach(Context), and it is guarded by the same
        // flag.
        if (!this.injected) {
            this.injected = true;
            get();
        }
    }

    @Override
    public final Object get() {
        // The field is volatile and is checked again under the lock, so racing callers still share
        // a single manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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

}
