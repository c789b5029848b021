package nu.veldezo.event_core.feature.profile.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import profile.setup.ProfileSetupFlowStep;

import util.EventPersister;

import component.ComponentContext;
import component.ComponentManager;

import callback.Supplier;

/**
 * Base for the live tracking setup step. It holds one manager, one wrapper and a once-only
 * injection flag.
 */
public abstract class Hilt_ProfileSetupLiveTrackingFragment extends Fragment implements Supplier {

	public ComponentContext contextWrapper;
	public volatile ComponentManager componentManager;
	public boolean contextReady;
	public final Object componentLock;
	public boolean injected;

	public Hilt_ProfileSetupLiveTrackingFragment() {
		super(R.layout.fragment_profile_setup_live_tracking);
		this.contextReady = false;
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Object get() {
		// The manager is built lazily and exactly once. The lock is only taken while the field is
		// still null.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ComponentManager(this);
				}
			}
		}
		return this.componentManager.get();
	}

	@Override
	public final Context getContext() {
		// Once contextReady is true, this returns the stored wrapper even with no raw context
		// left.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		initContext();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return c_2.n(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		// super.onAttach(context) can route through onAttach(Activity), which also injects. This
		// flag keeps it to one run.
		if (!this.injected) {
			this.injected = true;
			// fails fast if the generated component is missing
			((ProfileSetupFlowStep) get()).getClass();
			ProfileSetupLiveTrackingFragment fragment = (ProfileSetupLiveTrackingFragment) this;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ComponentContext contextWrapper2 = this.contextWrapper;
		// The wrapper is never cleared, so reuse of this instance with another activity is
		// rejected here.
		EventPersister.check(contextWrapper2 == null || ComponentManager.getBaseActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		if (!this.injected) {
			this.injected = true;
			((ProfileSetupFlowStep) get()).getClass();
			ProfileSetupLiveTrackingFragment fragment = (ProfileSetupLiveTrackingFragment) this;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = getLayoutInflater(bundle);
		return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
	}

	/**
	 * contextReady is decided once, when the wrapper is created, from the first raw context.
	 */
	public final void initContext() {
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = new ComponentContext(context, this);
			this.contextReady = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
		}
	}
}
