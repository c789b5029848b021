/*
 * Abstract base for the participant detail bottom sheet, built on the event base bottom sheet with
 * its own layout resource, which supplies the subclass's analytics tracker from a dependency
 * component built on first use. Attaching wraps the host context once. The first onAttach overload
 * to run then builds the component through get() and injects the tracker, and the injected flag
 * stops a second injection. getContext returns the wrapped context, and the inflater and default
 * view model factory are wrapped in the same way.
 */
package nu.veldezo.event_core.feature.participant_detail;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import dagger.hilt.android.flags.FragmentGetContextFix;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di2.ComponentBindings;

import callback.Supplier;

public abstract class Hilt_ParticipantDetailBottomSheetFragment extends EventBaseBottomSheetFragment implements Supplier {

  /**
   * Wrapper around the host context, built once and handed out by getContext in place of the plain
   * context.
   */
  public ContextWrapper viewComponentManager;

  /**
   * Records whether the context-fix flag was disabled when the wrapper was built; only then may
   * getContext return the wrapper while the host context is null.
   */
  public boolean contextChecked = false;

  /**
   * Volatile so that a thread skipping the lock in get() still sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so the tracker is assigned once per instance.
   */
  public boolean injected = false;

  public Hilt_ParticipantDetailBottomSheetFragment() {
    super(R.layout.fragment_participant_detail_bottom_sheet);
  }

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
    // The same manager serves every later call, so injection and other lookups share one
    // component.
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, with the flag unset, callers get null instead of a wrapper around a null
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
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper viewComponentManager = this.viewComponentManager;
    // Rejects a wrapper whose activity differs from the one now attaching.
    Preconditions.checkState(
            viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      Object injector = get();
      // The cast throws for any subclass other than ParticipantDetailBottomSheetFragment.
      ParticipantDetailBottomSheetFragment fragment = (ParticipantDetailBottomSheetFragment) this;
      // get() must return a ComponentBindings, whose singleton component holds the analytics
      // forwarder provider.
      ComponentBindings bindings = (ComponentBindings) injector;
      // A new tracker is built around the forwarder taken from the singleton provider, with the
      // constant 19 passed unchanged.
      fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) bindings.singletonComponent.analyticsForwarderProvider.get(), 19);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      Object injector = get();
      ParticipantDetailBottomSheetFragment fragment = (ParticipantDetailBottomSheetFragment) this;
      ComponentBindings bindings = (ComponentBindings) injector;
      // Same injection as in the Activity overload; whichever overload reaches it first performs
      // it.
      fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) bindings.singletonComponent.analyticsForwarderProvider.get(), 19);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Starts from the superclass inflater, then clones it with a wrapper tied to this fragment, so
    // inflated views see the component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the base that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
