package di;

import app.di2.AppComponent;

/**
 * The fragment component as the timeline and tracking map Hilt bases read it: the app component
 * under the name appComponent. ComponentBindings (what FragmentCBuilder builds) extends it.
 */
public abstract class FragmentComponentImpl {
  public final AppComponent appComponent;

  protected FragmentComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
