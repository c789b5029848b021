/*
 * Keeps a BackCallbackRegistration's enabled flag in step with a Lifecycle and with the callback's
 * own enabled flag, and unregisters it on destroy.
 */
package app.host;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding implements LifecycleEventObserver, AutoCloseable {
    public final ShowService callback;
    public final Lifecycle lifecycle;
    public final BackCallbackRegistration owner;

    public LifecycleBinding(BackCallbackRegistration owner, ShowService callback, ProgressDispatcher dispatcher, Lifecycle lifecycle) {
        this.owner = owner;
        this.callback = callback;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void close() {
        // close only detaches the observer; the registration stays registered.
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The check uses the state the event leads to. ON_PAUSE targets STARTED, so the
        // registration stays enabled; ON_STOP targets CREATED, so it is disabled.
        boolean started = event.getTargetState().isAtLeast(Lifecycle.State.STARTED) && callback.enabled;
        BackCallbackRegistration registration = owner;
        registration.setEnabled(started);
        if (event == Lifecycle.Event.ON_DESTROY) {
            // setEnabled(false) has already run for this event, since DESTROYED is below STARTED,
            // and unregister runs before the observer is removed.
            registration.unregister();
            lifecycle.removeObserver(this);
        }
    }
}
