package nu.veldezo.event_core.feature.events_filter_map.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import callback.Supplier;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

/**
 * Creates one component manager per fragment and builds its component on the first attach, where
 * the fragment's configBridge is injected; its view models come from the Hilt view model factory.
 */
public abstract class Hilt_EventFilterBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {

	public ContextWrapper componentContext;

	public volatile FragmentComponentManager componentManager;

	public boolean injected = false;

	public final Object componentManagerLock = new Object();

	public boolean injectedFlag = false;

	public Hilt_EventFilterBottomSheetFragment() {
		// The layout is fixed here, so subclasses do not pass one.
		super(R.layout.fragment_event_filter_bottom_sheet);
	}

	@Override
	public final Object get() {
		// Double-checked locking. Because the field is volatile, other threads see a fully built
		// manager.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before attach this returns null, unless an earlier initContext set the context-fix flag.
		if (super.getContext() == null && !this.injected) {
			return null;
		}
		initContext();
		return this.componentContext;
	}

	public final void initContext() {
		// Only the first call wraps the context; later calls reuse it.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectOnce() {
		// Both onAttach overloads call this, so the component is built once.
		if (!this.injectedFlag) {
			this.injectedFlag = true;
			((EventFilterBottomSheetFragment) this).configBridge = (config.ConfigBridge) ((app.di2.ComponentBindings) get()).parent.configBridgeProvider.get();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = this.componentContext;
		// Re-attaching to a different activity than the one in the wrapped context fails this
		// check.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		injectOnce();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		injectOnce();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned with a context wrapper tied to this fragment.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
