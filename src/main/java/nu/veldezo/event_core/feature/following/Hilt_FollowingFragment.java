/*
 * Base for the following fragment that ties it to a Hilt component. Attach wraps the host context
 * once and then triggers creation of the component through get(). It does this with a lazily built
 * FragmentComponentManager guarded by a lock. The wrapper is then returned from getContext and
 * used for layout inflation, and Hilt wraps the default view model factory.
 */
package nu.veldezo.event_core.feature.following;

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

public abstract class Hilt_FollowingFragment extends Fragment implements Supplier {
    public volatile FragmentComponentManager componentManager;
    /**
     * This lock is used only for creating componentManager in get().
     */
    public final Object componentLock = new Object();
    /**
     * Because the flag is set first, a repeat attach or the second onAttach overload skips the
     * step.
     */
    public boolean injected = false;

    public Hilt_FollowingFragment() {
        // This sets the fragment_following layout for Fragment's default view creation.
        super(R.layout.fragment_following);
    }

    private void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            get();
        }
    }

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
            // If this is reached with a null host context, the wrapper is built over null; the
            // guard in getContext avoids that before the first attach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, when the fragment is first created it has no host and the flag is false, so
        // this returns null.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // This wraps the inflater's context rather than componentContext, so inflation does not
        // depend on attach order.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check compares the activity found under the existing wrapper with the one now
        // attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    // Only the first caller that gets through the lock creates the manager; later
                    // calls reuse it.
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
