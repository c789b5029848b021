/*
 * Abstract base for the send-cheer-message dialog that connects the dialog fragment to a
 * dependency component built on first use. Attaching wraps the host context once and then touches
 * the component through get(), and the injected flag keeps that to one run per instance.
 * getContext returns the wrapper instead of the raw host context. The inflater and default view
 * model factory are wrapped in the same way.
 */
package nu.veldezo.event_core.feature.participant_detail.cheermessage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import callback.Supplier;

public abstract class Hilt_ParticipantSendCheerMessageFragment extends DialogFragment
    implements Supplier {

  /**
   * Wrapper over the host context, built at most once.
   */
  public ContextWrapper viewComponentManager;

  /**
   * True only if the context-fix flag was disabled at wrapping time; getContext then returns the
   * wrapper even without a host context.
   */
  public boolean contextChecked = false;

  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Shared lock that keeps two threads from creating two managers.
   */
  public final Object componentLock = new Object();

  /**
   * Prevents a repeat lookup when a second attach callback arrives.
   */
  public boolean injected = false;

  public Hilt_ParticipantSendCheerMessageFragment() {
    // No content layout id is passed, so the Fragment default view is not inflated from a
    // resource.
    super();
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
    // Later calls reuse the stored manager.
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextChecked) {
      // Before attach, unless the flag is set, callers get null.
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
    // Throws when a wrapper already exists for another activity.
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Takes the superclass inflater and clones it with a fragment-scoped wrapper.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
