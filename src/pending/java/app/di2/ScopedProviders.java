package app.di2;

public final class ScopedProviders implements entrypoint.RetainedComponent,
    entrypoint.RetainedLifecycleAccess, dagger.hilt.internal.GeneratedComponent {
  public final ScopedProviders self = this;

  public final AppComponent parent;

  public final dagger.internal.c_2 scopedProvider;

  public ScopedProviders(AppComponent parent) {
    this.parent = parent;
    // The field is final, so every user of this ScopedProviders shares this one wrapped
    // LifecycleProvider.
    scopedProvider = dagger.internal.a_2.a(new retained.LifecycleProvider());
  }
}
