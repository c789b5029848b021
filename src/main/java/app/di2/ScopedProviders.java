/*
 * Activity-retained component that holds the app component and one DoubleCheck-wrapped lifecycle
 * provider. It builds ActivityCBuilder instances from itself and its parent, and returns the
 * lifecycle from that provider.
 */
package app.di2;

public final class ScopedProviders implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  public final ScopedProviders self = this;

  public final AppComponent parent;

  public final dagger.internal.Provider scopedProvider;

  public ScopedProviders(AppComponent parent) {
    this.parent = parent;
    // The field is final, so every user of this ScopedProviders shares this one wrapped
    // ActivityRetainedLifecycle provider.
    scopedProvider = dagger.internal.DoubleCheck.provider(
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // A new builder per call, given the app component and this.
    return new nu.veldezo.eventapp.DaggerAppComponent.ActivityCBuilder(parent, this);
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // DoubleCheck hands back the object it created first on every later get(), so each call yields
    // the same lifecycle; the cast throws ClassCastException on any other type.
    return (dagger.hilt.android.ActivityRetainedLifecycle) scopedProvider.get();
  }
}
