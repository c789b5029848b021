/*
 * Builds the application-level AppComponent and supplies a builder for each scope below it.
 * Factory.create wraps the context in an ApplicationContextModule and pairs it with a new
 * AppModule. Each builder keeps the parent components passed to its constructor and records the
 * values set through its setters. In build() it checks that those values were set, then constructs
 * the child from the parents. The retained scope becomes a ScopedProviders, the activity scope a
 * FlagsComponent, the fragment scope a ComponentBindings, the view-model scope a
 * ViewModelComponent and the service scope a ModuleBindings. Setters must run before build(), or
 * build() throws.
 */
package nu.veldezo.eventapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.di2.AppComponent;
import app.di2.ComponentBindings;
import app.di2.FlagsComponent;
import app.di2.ModuleBindings;
import app.di2.ScopedProviders;
import app.di2.ViewModelComponent;

import appmodule.AppModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry of the generated DI graph: creates the AppComponent for the application, and holds the
 * builders that Hilt asks each component for when it creates the next one down (retained
 * activity, activity, fragment, view model, service).
 */
public final class DaggerAppComponent {
  /**
   * Private: callers reach this class only through factory() and the nested static classes.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Factory on every call, and nothing is cached, so each create() yields a separate
   * AppComponent.
   */
  public static Factory factory() {
    return new Factory();
  }

  public static final class Factory {
    /**
     * checkNotNull throws NullPointerException for a null context before either module is built.
     */
    public AppComponent create(Context context) {
      return new AppComponent(new ApplicationContextModule(Preconditions.checkNotNull(context)), new AppModule());
    }
  }

  /**
   * The ScopedProviders built here is the retained parent type that ActivityCBuilder and
   * ViewModelCBuilder take in their constructors.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused in the setter rather than at build(), so the failure points at the caller
      // that passed it.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never called.
      // Only after this check is the component built, from the app component alone.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ScopedProviders(singletonC);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponent singletonC;

    private final ScopedProviders activityRetainedC;

    private Activity activity;

    public ActivityCBuilder(AppComponent singletonC, ScopedProviders activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // activity() must have been called first. The new FlagsComponent is built from the two
      // parent components given to the constructor.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new FlagsComponent(singletonC, activityRetainedC);
    }
  }

  /**
   * Its activity parent is a FlagsComponent, the type ActivityCBuilder returns, so fragment
   * components sit below the activity scope.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponent singletonC;

    private final FlagsComponent activityC;

    private Fragment fragment;

    public FragmentCBuilder(AppComponent singletonC, FlagsComponent activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The same order rule applies: call fragment() first, or build() throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new ComponentBindings(singletonC, activityC);
    }
  }

  /**
   * Needs two values set before build(). Its retained parent is the same ScopedProviders type the
   * activity builder takes.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent singletonC;

    private final ScopedProviders activityRetainedC;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponent singletonC, ScopedProviders activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // The two checks run in this order, so if neither setter was called the error names
      // SavedStateHandle. The handle is then passed on to the new ViewModelComponent.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent(singletonC, activityRetainedC, savedStateHandle);
    }
  }

  /**
   * The only parent is the app component, so service components skip the retained and activity
   * scopes.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final AppComponent singletonC;

    private Service service;

    public ServiceCBuilder(AppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // service() must be called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ModuleBindings(singletonC);
    }
  }
}
