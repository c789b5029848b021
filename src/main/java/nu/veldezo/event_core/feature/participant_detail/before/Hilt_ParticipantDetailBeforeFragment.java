/*
 * Abstract base for the participant detail "before" screen that fixes its content layout and binds
 * the fragment to a dependency component built on first use. Either onAttach overload wraps the
 * host context once and then looks up the component through get(), and the injected flag keeps the
 * lookup to one run. getContext answers with the wrapper instead of the raw host context. The
 * inflater and default view model factory are wrapped in the same way.
 */
package nu.veldezo.event_core.feature.participant_detail.before;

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

public abstract class Hilt_ParticipantDetailBeforeFragment extends Fragment
    implements Supplier {

  /**
   * Holds the wrapped host context; once set, initializeComponentContext leaves it as it is.
   */
  public ContextWrapper viewComponentManager;

  /**
   * Stays false unless the flag reports the context fix disabled, which is what lets getContext
   * return the wrapper with no host context.
   */
  public boolean contextChecked = false;

  /**
   * Volatile, for the unlocked first check in get().
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Marks that the component lookup after attach has already run.
   */
  public boolean injected = false;

  public Hilt_ParticipantDetailBeforeFragment() {
    // Hands the layout id to Fragment, which inflates it as the default view.
    super(R.layout.participant_detail_before);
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
    // Every caller receives the component from the single shared manager.
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // No host context and no flag means null, with no wrapper created.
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
    // Guards against one instance being attached to two different activities.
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
    // Clones the inflater so the fragment's views inflate with a component-aware context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the base that gets wrapped.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
