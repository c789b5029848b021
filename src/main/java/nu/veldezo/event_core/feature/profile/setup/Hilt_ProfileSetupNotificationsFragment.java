/*
 * Gives a Fragment that inflates fragment_profile_setup_notifications its own dependency
 * component, created on first use, and a context wrapper bound to it. The shared state is the
 * cached wrapper, the component manager and two flags. getContext returns null until the host
 * attaches, because initContext is reached only through attach or a non-null host context. Layout
 * inflation and ViewModel creation also go through overridden factories.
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

import profile.setup.ProfileSetupOption;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_ProfileSetupNotificationsFragment extends Fragment implements Supplier {

	public ContextWrapper contextWrapper;
	/**
	 * Holds the manager behind this fragment's component; get() creates it once and calls
	 * generatedComponent() on it every time.
	 */
	public volatile FragmentComponentManager componentManager;
	public boolean contextReady;
	public final Object componentLock;
	public boolean injected;

	public Hilt_ProfileSetupNotificationsFragment() {
		super(R.layout.fragment_profile_setup_notifications);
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
		// Each call asks the same manager, so repeated get() calls share one manager instance.
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		initContext();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Final, so subclasses cannot replace the factory routed through
		// DefaultViewModelFactories.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		// Only the first attach reaches get(); the flag is set before the call, so a failure
		// inside get() is not retried on a later attach.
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
		// Example: a view inflated from this layout gets the wrapper, not the bare activity, as
		// its context.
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
