/*
 * Attaches a plain Fragment to Hilt injection. initContext wraps the host context once, injectOnce
 * builds the component through get() on the first attach, and getContext, the layout inflater and
 * the default ViewModel factory go through the wrapper or component. No layout is passed to the
 * superclass constructor.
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


public abstract class Hilt_FeaturedArticleFragment extends Fragment implements Supplier {

	public ContextWrapper componentContext;

	/**
	 * Volatile so the manager published inside the lock is seen fully by lock-free readers.
	 */
	public volatile FragmentComponentManager componentManager;

	public boolean injected = false;

	public final Object componentManagerLock = new Object();

	public boolean injectedFlag = false;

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
		// Null comes back only when there is no host context and injected shows the get-context
		// fix is enabled.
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
		// checkState throws IllegalStateException if a kept wrapper points at a different activity
		// than this attach.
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
		// Starts from getLayoutInflater(savedInstanceState), not super.onGetLayoutInflater, then
		// clones it with a fragment-bound context wrapper.
		LayoutInflater cloneInContext = getLayoutInflater(savedInstanceState);
		return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
