/*
 * Supplies a plain Fragment with the fragment_profile_setup layout, a dependency component built
 * on demand and a context wrapper tied to this fragment. On attach, initContext wraps the host
 * context once, and get() creates the component the first time only. Callers of getContext, the
 * layout inflater and the default ViewModel factory receive versions passed through
 * FragmentComponentManager or DefaultViewModelFactories rather than the raw ones.
 */
package nu.veldezo.event_core.feature.profile.setup;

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

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_ProfileSetupFragment extends Fragment implements Supplier {

	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public boolean contextReady;
	/**
	 * A dedicated final lock object, so get() does not synchronize on the fragment itself.
	 */
	public final Object componentLock;
	public boolean injected;

	public Hilt_ProfileSetupFragment() {
		super(R.layout.fragment_profile_setup);
		this.contextReady = false;
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Object get() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// contextReady comes from FragmentGetContextFix when the wrapper is first built; if it is
		// true, the cached wrapper is still returned after the superclass context becomes null.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		initContext();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is handed to DefaultViewModelFactories together with this
		// fragment, and whatever that returns becomes the default factory for this fragment's
		// ViewModels.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		// injected is never cleared, so re-attaching this same instance skips get().
		if (!this.injected) {
			this.injected = true;
			// fails fast if the generated component is missing
			get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper2 = this.contextWrapper;
		Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		if (!this.injected) {
			this.injected = true;
			get();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = getLayoutInflater(bundle);
		// Views inflated here get a ContextWrapper tied to this fragment instead of the plain
		// host context.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	public final void initContext() {
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
