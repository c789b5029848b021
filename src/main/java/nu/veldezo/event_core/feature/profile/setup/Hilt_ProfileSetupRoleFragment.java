/*
 * Backs a Fragment for fragment_profile_setup_role with a dependency component made on first use
 * and a context wrapper bound to the fragment. The first onAttach, through either overload, wraps
 * the host context and then calls get(), so the component exists from then on. getContext returns
 * the wrapper once attached. The inflater and the default ViewModel factory are swapped for
 * versions tied to this fragment.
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

import profile.setup.ProfileSetupImageOption;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_ProfileSetupRoleFragment extends Fragment implements Supplier {

	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public boolean contextReady;
	/**
	 * Used only as the monitor in get(); because it is final, the same lock guards every creation
	 * attempt.
	 */
	public final Object componentLock;
	public boolean injected;

	public Hilt_ProfileSetupRoleFragment() {
		super(R.layout.fragment_profile_setup_role);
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
		// Both checks are needed: a null host context alone does not yield null if contextReady
		// was set true when the wrapper was built.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		initContext();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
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
		// On the first attach the condition holds because the wrapper is still null; later it
		// depends on the activity matching.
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
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	public final void initContext() {
		// After the first call the null check skips both assignments, so repeated calls change
		// nothing.
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
