/*
 * Wires a bottom sheet fragment into Hilt injection. On attach, initContext wraps the host context
 * once in a Hilt ContextWrapper, then injectOnce builds the fragment component through get() and
 * stores the config bridge from the parent component's provider on the AboutBottomSheetFragment
 * subclass. getContext, the layout inflater and the default ViewModel factory all go through that
 * wrapper or component.
 */
package nu.veldezo.event_core.feature.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.about.AboutComponent;

import app.di2.ComponentBindings;

import dagger.hilt.android.flags.FragmentGetContextFix;

import config.ConfigBridge;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import callback.Supplier;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AboutBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {

	public ContextWrapper componentContext;

	/**
	 * Volatile so a manager published under the lock is seen fully by threads that skip the lock.
	 */
	public volatile FragmentComponentManager componentManager;

	/**
	 * True when the get-context fix is disabled; then getContext keeps returning the wrapper even
	 * while the host context is null.
	 */
	public boolean injected = false;

	public final Object componentManagerLock = new Object();

	public boolean injectedFlag = false;

	public Hilt_AboutBottomSheetFragment() {
		super(R.layout.fragment_about_bottom_sheet);
	}

	@Override
	public final Object get() {
		if (this.componentManager == null) {
			Object lock = this.componentManagerLock;
			synchronized (lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// With no host context and the fix enabled, null is returned instead of the wrapper.
		if (super.getContext() == null && !this.injected) {
			return null;
		}
		initContext();
		return this.componentContext;
	}

	public final void initContext() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectOnce() {
		// The flag is set before injecting so a second attach skips it; the cast assumes this is
		// an AboutBottomSheetFragment.
		if (!this.injectedFlag) {
			this.injectedFlag = true;
			AboutComponent component = (AboutComponent) get();
			((AboutBottomSheetFragment) this).configBridge = (ConfigBridge) ((ComponentBindings) component).parent.configBridgeProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = this.componentContext;
		// A wrapper from an earlier attach must belong to the same activity, otherwise checkState
		// throws IllegalStateException.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		injectOnce();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		injectOnce();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned with a ContextWrapper tied to this fragment.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
