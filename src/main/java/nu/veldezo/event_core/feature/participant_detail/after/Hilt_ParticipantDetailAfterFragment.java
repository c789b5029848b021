/*
 * Abstract base for the participant detail "after" screen, a plain fragment with a fixed content
 * layout, which injects the subclass's analytics tracker from a dependency component built on
 * first use. Attach first wraps the host context once. The first onAttach overload to run then
 * obtains the component via get() and fills in the tracker, and the injected flag keeps this to a
 * single run. getContext, the layout inflater and the default view model factory are all routed
 * through the same wrapper or component.
 */
package nu.veldezo.event_core.feature.participant_detail.after;

import app.analytics.AnalyticsForwarder;

import app.coroutines.AnalyticsTracker;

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

import app.di2.ComponentBindings;

import callback.Supplier;

public abstract class Hilt_ParticipantDetailAfterFragment extends Fragment
    implements Supplier {

  /**
   * Created by the first initializeComponentContext call and never replaced afterwards.
   */
  public ContextWrapper viewComponentManager;

  /**
   * Lets getContext keep answering with the wrapper after detach, but only when the flag read at
   * wrapping time reports the fix disabled.
   */
  public boolean contextChecked = false;

  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Lock object for the one-time manager creation in get().
   */
  public final Object componentLock = new Object();

  /**
   * Flipped before injecting, so the other onAttach overload does not inject again.
   */
  public boolean injected = false;

  public Hilt_ParticipantDetailAfterFragment() {
    // The layout id goes to the Fragment constructor, which inflates it as the default content
    // view.
    super(R.layout.participant_detail_after);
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
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no host context and the flag was not set; otherwise the
    // existing or newly built wrapper is returned.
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
      // Reads the flag from the same parent context that was just wrapped.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper viewComponentManager = this.viewComponentManager;
    // A second attach is allowed only when the existing wrapper resolves to the same activity.
    Preconditions.checkState(
            viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      Object injector = get();
      // Throws unless this instance is a ParticipantDetailAfterFragment.
      ParticipantDetailAfterFragment fragment = (ParticipantDetailAfterFragment) this;
      ComponentBindings bindings = (ComponentBindings) injector;
      // The forwarder comes from the singleton component's provider; the tracker wrapping it is
      // created fresh at each injection, with the constant 19.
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
      ParticipantDetailAfterFragment fragment = (ParticipantDetailAfterFragment) this;
      ComponentBindings bindings = (ComponentBindings) injector;
      // Duplicate of the Activity-overload injection, guarded by the same flag.
      fragment.analyticsTracker = new AnalyticsTracker((AnalyticsForwarder) bindings.singletonComponent.analyticsForwarderProvider.get(), 19);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = getLayoutInflater(savedInstanceState);
    // Clones the inflater into a fragment-scoped context so inflated views can reach the
    // component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
