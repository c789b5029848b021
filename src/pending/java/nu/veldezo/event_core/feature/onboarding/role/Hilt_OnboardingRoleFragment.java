package nu.veldezo.event_core.feature.onboarding.role;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import app.navigation.ChatFragmentBinding;

import persistence.EventPersister;

import components.ComponentContext;
import components.ComponentManager;

import callback.Supplier;

/**
 * Base for OnboardingRoleFragment: owns the fragment's component and the context wrapper its views
 * receive.
 */
public abstract class Hilt_OnboardingRoleFragment extends Fragment
    implements Supplier {

  public ComponentContext viewComponentManager;

  public boolean contextChecked = false;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OnboardingRoleFragment() {
    // With the layout id, Fragment's default onCreateView inflates the view without an override.
    super(R.layout.fragment_onboarding_role);
  }

  @Override
  public final Object get() {
    // Lazily creates the component manager (double-checked locking).
    if (generatedComponentManager == null) {
      // The volatile field and this lock keep one ComponentManager per fragment, even if get()
      // races on two threads.
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach there is no context to wrap, so null is returned unless contextChecked was
    // already set.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return viewComponentManager;
  }

  public final void initializeComponentContext() {
    // The wrapper is built once and reused for the fragment's lifetime.
    if (viewComponentManager == null) {
      Context parentContext = super.getContext();
        viewComponentManager =
            new ComponentContext(parentContext, this);
      contextChecked = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // super.onAttach runs first so super.getContext() is set before the wrapper is built.
    super.onAttach(activity);

    ComponentContext viewComponentManager = this.viewComponentManager;
    // The wrapper is bound to the first activity; attaching to a different one fails this check.
    EventPersister.checkState(
            viewComponentManager == null || ComponentManager.baseContextOf(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Fragment.onAttach(Context) also calls onAttach(Activity), so this flag limits the component
    // lookup to one pass.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component lookup remains.
      ChatFragmentBinding injector = (ChatFragmentBinding) get();
      OnboardingRoleFragment fragment = (OnboardingRoleFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component lookup remains.
      ChatFragmentBinding injector = (ChatFragmentBinding) get();
      OnboardingRoleFragment fragment = (OnboardingRoleFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = getLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(new ComponentContext(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Any ViewModel requested without an explicit factory is created through this factory.
    return c_2.n(this, super.getDefaultViewModelProviderFactory());
  }
}
