/*
 * Fragment-level component that keeps the app component, also handed to its superclass, under two
 * fields, and the FlagsComponent it belongs to; its view model factory request goes straight to
 * that FlagsComponent.
 */
package app.di2;

public final class ComponentBindings extends di.FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
    app.mibenix.MibenixMarker,
    app.about.AboutComponent,
    profilecomponent.EventProfileFragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent parent;

  // parent under the name the fragments' Hilt bases read it.
  public final AppComponent singletonComponent;

  public final FlagsComponent bindings;

  public ComponentBindings(AppComponent parent, FlagsComponent bindings) {
    super(parent);
    this.parent = parent;
    this.singletonComponent = parent;
    this.bindings = bindings;

  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new factory per call, because FlagsComponent rebuilds its map and builder each time.
    return bindings.getHiltInternalFactoryFactory();
  }
}
