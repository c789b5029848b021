/*
 * Ties a Fragment for fragment_profile_setup_live_tracking to a dependency component and a context
 * wrapper bound to the fragment. get() creates one FragmentComponentManager per instance, on first
 * use, and returns its component. Attach builds the wrapper once in initContext and then forces
 * the component on the first attach. getContext, the inflater and the default ViewModel factory
 * are overridden to route through these objects.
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

import profile.setup.ProfileSetupFlowStep;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_ProfileSetupLiveTrackingFragment extends Fragment implements Supplier {

	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	/**
	 * False until initContext runs; afterwards it holds whatever FragmentGetContextFix reported
	 * for the host context.
	 */
	public boolean contextReady;
	public final Object componentLock;
	public boolean injected;

	public Hilt_ProfileSetupLiveTrackingFragment() {
		// The layout id goes to the Fragment(int) constructor, whose default onCreateView inflates
		// it.
		super(R.layout.fragment_profile_setup_live_tracking);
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
		// initContext runs before get(), so the wrapper exists from the first attach onward.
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
		// An instance that outlives its activity and is then attached to a new one is rejected
		// here.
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
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			// When isFragmentGetContextFixDisabled returns false, contextReady stays false and
			// getContext returns null again once the superclass context is gone.
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
