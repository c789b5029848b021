/*
 * An activity base that hands the app's dependency graph to its subclass. A single
 * ActivityComponentManager is created lazily and shared, get returns its generated component, and
 * the default ViewModel factory is wrapped in a HiltViewModelFactory built from a flag map and a
 * ViewModel component builder. onCreate takes the component's SavedStateHandleHolder and onDestroy
 * clears it.
 */
package app.startup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di2.FlagsComponent;
import callback.Supplier;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import listeners.ContextListener;
import nu.veldezo.eventapp.DaggerAppComponent;

import java.util.Objects;

import nu.veldezo.event_core.feature.main.MainActivity;

public abstract class BaseInjectActivity extends AppCompatActivity implements Supplier {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Because of this cast, construction throws ClassCastException for any subclass that is
        // not MainActivity.
        addOnContextAvailableListener(new ContextListener((MainActivity) this, 1));
    }

    @Override // callback.Supplier
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        FlagsComponent flagsComponent = EntryPoints.get(this, FlagsComponent.class);
        java.util.Map<Class<?>, Boolean> provider = flagsComponent.flagMap();
        DaggerAppComponent.ViewModelCBuilder args = new DaggerAppComponent.ViewModelCBuilder(flagsComponent.parent, flagsComponent.bindings);
        // requireNonNull turns a null default factory into an immediate NullPointerException
        // rather than a wrapper around null.
        return new HiltViewModelFactory(provider, Objects.requireNonNull(defaultViewModelProviderFactory), args);
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        this.componentHolder = holder;
        // Extras are supplied only when the holder reports itself invalid, so a valid holder keeps
        // the extras it already has.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        // The holder is null when onCreate never ran, and then there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager is built, the
        // second check inside the lock stops two threads from each creating a manager, and
        // volatile publishes the fully constructed instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
