package nu.veldezo.event_core.feature.settings.feature;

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

/**
 * Hilt base of SettingsFeaturesFragment (the features settings), under the name the screen extends, in the style of
 * the other Hilt_ bases. It inflates fragment_settings_features.
 */
public abstract class DispatchingFragment extends Fragment implements Supplier {

	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public boolean contextReady;
	public final Object componentLock;
	public boolean injected;

	public DispatchingFragment() {
		super(R.layout.fragment_settings_features);
		this.contextReady = false;
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Object get() {
		// Once the manager is set, this takes the fast path without locking. The second null check
		// inside the lock keeps a race from building two managers.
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
		// A null raw context with contextReady false means the fragment is not attached yet, so no
		// wrapper is built too early.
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
			// The flag is set before the lookup, so a repeat attach skips it even if the lookup
			// throws.
			this.injected = true;
			// fails fast if the generated component is missing
			get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper2 = this.contextWrapper;
		// The first attach passes because the wrapper is still null. Any later attach must resolve
		// to the same base activity.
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
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
