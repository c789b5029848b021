/*
 * Connects a Fragment for fragment_profile_setup_privacy to a component built through
 * FragmentComponentManager. Control flows from either onAttach overload into initContext, which
 * caches a wrapper of the host context. It then flows into get(), once per instance. Afterwards
 * getContext and onGetLayoutInflater serve the wrapper, and ViewModels get their factory from
 * DefaultViewModelFactories.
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

public abstract class Hilt_ProfileSetupPrivacyFragment extends Fragment implements Supplier {

	/**
	 * Cached wrapper around the host context; once set it is never replaced, even across later
	 * attaches.
	 */
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public boolean contextReady;
	public final Object componentLock;
	/**
	 * Guards the single get() call on attach; it is set before the call and never reset.
	 */
	public boolean injected;

	public Hilt_ProfileSetupPrivacyFragment() {
		super(R.layout.fragment_profile_setup_privacy);
		this.contextReady = false;
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Object get() {
		// Double-checked locking: the volatile field makes the lock unnecessary once the manager
		// has been published.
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
		// Returns null for a fragment that was never attached; while attached it returns the
		// cached wrapper, creating it if needed.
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
		// Keeping this fragment across activities trips this check, because the cached wrapper's
		// activity no longer matches.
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
			// Checked only when the wrapper is first built.
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
