/*
 * Connects a bottom sheet fragment using the article layout to Hilt injection. On attach,
 * initContext wraps the host context once in a Hilt ContextWrapper and injectOnce builds the
 * fragment component through get(), discarding the result and assigning nothing here. getContext,
 * the cloned layout inflater and the default ViewModel factory all use that wrapper or component.
 */
package nu.veldezo.event_core.feature.article;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_ArticleBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {

	public ContextWrapper componentContext;

	/**
	 * Volatile so a manager created under the lock is fully visible to threads reading it without
	 * the lock.
	 */
	public volatile FragmentComponentManager componentManager;

	public boolean injected = false;

	public final Object componentManagerLock = new Object();

	/**
	 * Lets injectOnce run its body on the first attach only.
	 */
	public boolean injectedFlag = false;

	public Hilt_ArticleBottomSheetFragment() {
		super(R.layout.fragment_article_bottom_sheet);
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
		// The wrapper is returned while the host context is null only when injected records that
		// the get-context fix is disabled.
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
		// Any wrapper kept from an earlier attach must resolve to this same activity, else
		// checkState throws IllegalStateException.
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
		// Clones the inflater with a context wrapper tied to this fragment, so inflated views
		// resolve Hilt through it.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
