/*
 * Abstract base for the onboarding role screen that sets the fragment's content layout and ties
 * the fragment to a dependency component built on first use. On attach, either onAttach overload
 * wraps the host context once and then reaches the component through get(), and the injected flag
 * keeps that step to one run per instance. getContext hands out the wrapping context rather than
 * the plain host context. The layout inflater and the default view model factory are wrapped in
 * the same way, so views and view models made for this fragment see the component.
 */
package nu.veldezo.event_core.feature.onboarding.role;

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

public abstract class Hilt_OnboardingRoleFragment extends Fragment
    implements Supplier {

  /**
   * Context wrapper created once by initializeComponentContext and returned from getContext; stays
   * null until the fragment first has a host context.
   */
  public ContextWrapper viewComponentManager;

  /**
   * True only when the flag read during wrapping reports the context fix as disabled; getContext
   * then keeps returning the wrapper after the host context goes null.
   */
  public boolean contextChecked = false;

  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Final, so every thread entering get() locks the same object.
   */
  public final Object componentLock = new Object();

  /**
   * Set before the component lookup, so a later attach callback skips the lookup.
   */
  public boolean injected = false;

  public Hilt_OnboardingRoleFragment() {
    super(R.layout.fragment_onboarding_role);
  }

  /**
   * Repeated calls reuse the one manager, so the fragment's component comes from a single source
   * for the life of the instance.
   */
  @Override
  public final Object get() {
    // Lazily creates the component manager (double-checked locking).
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag unset, this returns null rather than wrapping a null
    // parent.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return viewComponentManager;
  }

  public final void initializeComponentContext() {
    if (viewComponentManager == null) {
      Context parentContext = super.getContext();
        viewComponentManager =
            FragmentComponentManager.createContextWrapper(parentContext, this);
      // The flag is read once, at the moment the first wrapper is built.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper viewComponentManager = this.viewComponentManager;
    // Fails with the given message if an earlier wrapper belongs to a different activity, meaning
    // the same instance is being attached to a second host.
    Preconditions.checkState(
            viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component lookup remains.
      get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component lookup remains.
      get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = getLayoutInflater(savedInstanceState);
    // The base inflater is cloned rather than changed, so only views inflated through this
    // fragment get the component-aware context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
