package app.startup;

import android.os.Bundle;

import androidx.camera.camera2.internal.y1_2;
import androidx.lifecycle.ViewModelProvider;

import app.concurrent.BaseActivity;
import app.di2.FlagsComponent;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import callback.Supplier;
import components.ComponentEntryPoint;
import components.ComponentManager;
import injection.ComponentInjector;
import injection.InjectingViewModelFactory;
import listeners.ContextListener;
import livedata.CoroutineExtensions;
import providers.ProviderArgs;
import util.EventPersister;

import java.util.Objects;

import nu.veldezo.event_core.feature.main.MainActivity;

public abstract class BaseInjectActivity extends BaseActivity implements Supplier {
    public y1_2 componentHolder;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        addContextListener(new ContextListener((MainActivity) this, 1));
    }

    @Override // callback.Supplier
    public final Object get() {
        // Builds the component manager on first use if it does not exist yet.
        return getComponentManager().get();
    }

    @Override // app.concurrent.BaseActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireNonNull makes a null default factory fail here with a NullPointerException
        // instead of inside the wrapping factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        FlagsComponent flagsComponent = (FlagsComponent) ((ComponentInjector) android.support.v4.media.session.b_2.j(ComponentInjector.class, this));
        dagger.internal.b_2 provider = flagsComponent.flagMap();
        ProviderArgs args = new ProviderArgs(28, flagsComponent.parent, flagsComponent.bindings);
        return new InjectingViewModelFactory(provider, Objects.requireNonNull(defaultViewModelProviderFactory), args);
    }

    @Override // app.concurrent.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentManager retainedManager = (ComponentManager) getComponentManager().source;
        y1_2 holder = ((ComponentEntryPoint) ComponentManager.viewModelProvider(retainedManager.owner, (BaseActivity) retainedManager.source)
                .resolve(CoroutineExtensions.getEntryPoint(ComponentEntryPoint.class))).holder;
        this.componentHolder = holder;
        // Filled only while empty, so a holder that already has extras keeps them.
        if (holder.b == null) {
            MutableCreationExtras extras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
            EventPersister.reportMisuse(holder.a, "setExtras should only be called for an Activity that extends ComponentActivity");
            holder.b = extras;
        }
    }

    @Override // app.concurrent.BaseActivity
    public void onDestroy() {
        super.onDestroy();
        y1_2 holder = this.componentHolder;
        // Null when onCreate never reached the assignment.
        if (holder != null) {
            // Drops what onCreate stored so it is not held past this activity's destruction.
            holder.b = null;
        }
    }

    /**
     * Double-checked locking: because the field is volatile and rechecked under the lock, at most
     * one manager is built and other threads see it fully constructed.
     */
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this, 0);
                }
            }
        }
        return this.componentManager;
    }
}
