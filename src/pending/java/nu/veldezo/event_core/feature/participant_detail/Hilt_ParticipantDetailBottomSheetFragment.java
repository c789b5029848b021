package nu.veldezo.event_core.feature.participant_detail;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.c_2;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.common.UiHelpers;

import participant.detail.AxisMapper;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import persistence.EventPersister;

import components.ComponentContext;
import components.ComponentManager;

import app.di2.ComponentBindings;

import callback.Supplier;

/**
 * Base for ParticipantDetailBottomSheetFragment: owns its component and context wrapper, and sets
 * analyticsTracker on attach.
 */
public abstract class Hilt_ParticipantDetailBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {

  public ComponentContext viewComponentManager;

  public boolean contextChecked = false;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ParticipantDetailBottomSheetFragment() {
    // Passing the layout id lets the default onCreateView inflate the sheet's view.
    super(R.layout.fragment_participant_detail_bottom_sheet);
  }

  @Override
  public final Object get() {
    // Lazily creates the component manager (double-checked locking).
    if (generatedComponentManager == null) {
      // The volatile field plus this lock ensure only one ComponentManager is created, even under
      // concurrent get() calls.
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
    // Returns null before attach unless contextChecked was set while the wrapper was built.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return viewComponentManager;
  }

  public final void initializeComponentContext() {
    // Created once; later calls keep the first wrapper.
    if (viewComponentManager == null) {
      Context parentContext = super.getContext();
        viewComponentManager =
            new ComponentContext(parentContext, this);
      contextChecked = UiHelpers.isFragmentGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // The superclass attach must finish first so super.getContext() is available to the wrapper.
    super.onAttach(activity);

    ComponentContext viewComponentManager = this.viewComponentManager;
    // A second attach with a different activity fails, since the existing wrapper points at the
    // first one.
    EventPersister.checkState(
            viewComponentManager == null || ComponentManager.baseContextOf(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Both onAttach overloads run for one attach, and this flag stops analyticsTracker from being
    // set twice.
    if (!injected) {
      injected = true;
      AxisMapper injector = (AxisMapper) get();
      ParticipantDetailBottomSheetFragment fragment = (ParticipantDetailBottomSheetFragment) this;
      ComponentBindings bindings = (ComponentBindings) injector;
      // The tracker is built from the singleton component's analytics forwarder provider.
      fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) bindings.singletonComponent.analyticsForwarderProvider.get(), 19);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AxisMapper injector = (AxisMapper) get();
      ParticipantDetailBottomSheetFragment fragment = (ParticipantDetailBottomSheetFragment) this;
      ComponentBindings bindings = (ComponentBindings) injector;
      fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) bindings.singletonComponent.analyticsForwarderProvider.get(), 19);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a ComponentContext built around this fragment.
    return baseLayoutInflater.cloneInContext(new ComponentContext(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory are created through this one.
    return c_2.n(this, super.getDefaultViewModelProviderFactory());
  }
}
