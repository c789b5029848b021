/*
 * Base for the followers fragment that binds it to a Hilt component on attach.
 * ensureComponentContext wraps the host context once, and the attach step then calls get(), which
 * lazily builds the FragmentComponentManager under a lock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through that wrapper or through Hilt.
 */
package nu.veldezo.event_core.feature.followers;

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

public abstract class Hilt_FollowersFragment extends Fragment implements Supplier {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This is read and written only from the attach path, and it is set before get() so that a
     * second overload does nothing.
     */
    public boolean injected = false;

    public Hilt_FollowersFragment() {
        // Passing the layout id here makes Fragment's default onCreateView inflate
        // fragment_followers.
        super(R.layout.fragment_followers);
    }

    private void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            get();
        }
    }

    /**
     * This is null until the first attach, and it then holds the wrapper over the host context for
     * the life of the instance.
     */
    public ContextWrapper componentContext = null;
    public boolean contextInitialized = false;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed from the same host context as the wrapper and is never reset.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no host context and the flag is false; otherwise
        // the wrapper is returned, and it is created first if needed.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but gives views a context wrapper built from the
        // inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Object get() {
        // The unlocked check avoids taking the lock on every call once the manager exists.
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
