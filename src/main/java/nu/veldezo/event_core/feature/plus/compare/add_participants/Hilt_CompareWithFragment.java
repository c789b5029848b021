/*
 * Base fragment that connects its subclass to Hilt dependency injection. On attach,
 * initializeComponentManager wraps the host context once and reads the get-context flag. get()
 * then lazily builds the FragmentComponentManager and returns its component, with injected
 * limiting this to one time per instance. getContext and onGetLayoutInflater hand out wrappers
 * tied to this fragment, and getDefaultViewModelProviderFactory routes ViewModel creation through
 * Hilt's factory.
 */
package nu.veldezo.event_core.feature.plus.compare.add_participants;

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

public abstract class Hilt_CompareWithFragment extends Fragment implements Supplier {
    /**
     * Created lazily in get(); volatile so a thread reading it outside the lock sees a fully built
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context in initializeComponentManager; while false, getContext returns
     * null whenever the base context is null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set before get() in onAttach so a second attach skips component creation.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // Rechecked under the lock so two threads racing past the first null check still
            // create only one manager.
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
        // Before the first attach the base context is null and this flag is still false, so the
        // result is null rather than a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return this.viewComponentManager;
    }

    /**
     * Built once and never replaced; onAttach(Activity) compares the activity it resolves to
     * against the newly attaching one.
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
        // Fails with the given message when a wrapper already exists and resolves to a different
        // activity, as happens when the same instance is attached to a recreated activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            get();
            CompareWithFragment fragment = (CompareWithFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            get();
            CompareWithFragment fragment = (CompareWithFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning around a wrapper gives views inflated for this fragment a context that leads
        // back to it instead of the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
