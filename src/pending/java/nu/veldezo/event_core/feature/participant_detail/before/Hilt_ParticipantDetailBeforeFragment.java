package nu.veldezo.event_core.feature.participant_detail.before;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import profile.ProfileComposables;

import persistence.EventPersister;

import components.ComponentContext;
import components.ComponentManager;

import callback.Supplier;

/**
 * Base for ParticipantDetailBeforeFragment: owns the fragment's component and the context wrapper
 * given to its views.
 */
public abstract class Hilt_ParticipantDetailBeforeFragment extends Fragment
    implements Supplier {

  public ComponentContext viewComponentManager;

  public boolean contextChecked = false;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ParticipantDetailBeforeFragment() {
    // The layout id lets the default onCreateView inflate the view.
    super(R.layout.participant_detail_before);
  }

  @Override
  public final Object get() {
    // Lazily creates the component manager (double-checked locking).
    if (generatedComponentManager == null) {
      // The volatile field and lock ensure a single ComponentManager even when get() is called
      // from several threads.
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
    // Without an attached context, null is returned unless contextChecked was already set.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return viewComponentManager;
  }

  public final void initializeComponentContext() {
    // Built once; every later call keeps the same wrapper.
    if (viewComponentManager == null) {
      Context parentContext = super.getContext();
        viewComponentManager =
            new ComponentContext(parentContext, this);
      contextChecked = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // Must run first so super.getContext() is set before the wrapper is created.
    super.onAttach(activity);

    ComponentContext viewComponentManager = this.viewComponentManager;
    // The wrapper is tied to the first activity, so attaching to another one fails.
    EventPersister.checkState(
            viewComponentManager == null || ComponentManager.baseContextOf(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Fragment.onAttach(Context) also calls this overload, so the flag keeps the lookup to one
    // run.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component lookup remains.
      ProfileComposables injector = (ProfileComposables) get();
      ParticipantDetailBeforeFragment fragment = (ParticipantDetailBeforeFragment) this;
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
      ProfileComposables injector = (ProfileComposables) get();
      ParticipantDetailBeforeFragment fragment = (ParticipantDetailBeforeFragment) this;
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
    // ViewModels requested without an explicit factory go through this factory.
    return c_2.n(this, super.getDefaultViewModelProviderFactory());
  }
}
