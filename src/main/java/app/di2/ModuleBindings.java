/*
 * Service-level component that stores only the app component it was created with.
 */
package app.di2;

public final class ModuleBindings implements dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent {
  public final AppComponent parent;

  public ModuleBindings(AppComponent parent) {
    this.parent = parent;

  }
}
