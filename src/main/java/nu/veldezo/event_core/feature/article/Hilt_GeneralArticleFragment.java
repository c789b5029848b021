/*
 * Hooks a plain Fragment into Hilt injection. On attach, initContext wraps the host context once
 * and injectOnce builds the component through get() and discards it; getContext, the inflater and
 * the default ViewModel factory then use that wrapper or component. The superclass constructor
 * gets no layout.
 */
package nu.veldezo.event_core.feature.article;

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


public abstract class Hilt_GeneralArticleFragment extends Fragment implements Supplier {

	public ContextWrapper componentContext;

	/**
	 * Volatile so lock-free readers in get() see a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public boolean injected = false;

	public final Object componentManagerLock = new Object();

	public boolean injectedFlag = false;

	@Override
	public final Object get() {
		// The null check repeats inside the lock so two racing callers still create only one
		// manager.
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
		// While the host context is null, the wrapper is handed out only if the get-context fix is
		// disabled.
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

	private void injectOnce() {
		if (!this.injectedFlag) {
			this.injectedFlag = true;
			get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = this.componentContext;
		// A second attach with a wrapper bound to another activity fails checkState with
		// IllegalStateException.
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
		// The inflater comes from getLayoutInflater(savedInstanceState) and is cloned around a
		// context wrapper bound to this fragment.
		LayoutInflater cloneInContext = getLayoutInflater(savedInstanceState);
		return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
