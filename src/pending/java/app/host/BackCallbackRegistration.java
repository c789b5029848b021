/*
 * A back-handling registration in two forms, chosen by constructor: one wraps a ShowService, the
 * other a back-handler host. It joins a group whose dispatcher tracks the active callback.
 * unregister leaves that group and asks the dispatcher to recompute, and setEnabled triggers the
 * same recompute on a real change.
 */
package app.host;

import app.task2.LazyContext;
import backevents.BackCallbackDispatcher;
import backevents.BackEventInfo;
import backhandler.BackHandlerHost;
import backhandler.BackHandlerInfo;
import java.util.LinkedHashSet;

public final class BackCallbackRegistration {
    public final int kind;
    public com.google.common.reflect.d_2 callback;
    public boolean enabled;
    public LazyContext group;
    public final Object source;

    /**
     * Starts enabled exactly when the service is, and keeps the owner as its callback.
     */
    public BackCallbackRegistration(ShowService service, BackCallbackOwner owner) {
        kind = 0;
        boolean enabled = service.enabled;
        this.callback = owner;
        this.enabled = enabled;
        this.source = service;
    }

    /**
     * This form always starts disabled, with the handler info as its callback.
     */
    public BackCallbackRegistration(BackHandlerHost host, BackHandlerInfo info) {
        kind = 1;
        this.source = host;
        this.callback = info;
        this.enabled = false;
    }

    private final void onBackProgress(BackEventInfo backEvent) {
    }

    /**
     * Kind 0 calls show on the service; other kinds only null-check the host.
     */
    public final void invokeCallback() {
        switch (kind) {
            case 0:
                ((ShowService) source).show();
                return;
            default:
                {
                    ((BackHandlerHost) source).getClass();
                    return;
                }
        }
    }

    public final void unregister() {
        LazyContext group = this.group;
        // Removal from the group's member set gates all the work, so a second call, or a call
        // before joining, changes nothing.
        if (group != null && ((LinkedHashSet) group.members).remove(this)) {
            BackCallbackDispatcher dispatcher = (BackCallbackDispatcher) group.dispatcher;
            dispatcher.getClass();
            if (equals(dispatcher.current)) {
                // When this registration is the dispatcher's current one and currentState is -1,
                // the callback runs before current, state and pending are reset.
                if (dispatcher.currentState == -1) {
                    invokeCallback();
                }
                dispatcher.current = null;
                dispatcher.currentState = 0;
                dispatcher.pending = null;
            }
            dispatcher.callbacks.remove(this);
            dispatcher.ordered.remove(this);
            this.group = null;
            // update runs after this registration has left both dispatcher collections and group
            // is null.
            dispatcher.update();
        }
    }

    public final void setEnabled(boolean enabled) {
        // Setting the same value returns early without an update; a change with no group or
        // dispatcher is only stored.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            LazyContext group = this.group;
            if (group != null) {
                BackCallbackDispatcher dispatcher = (BackCallbackDispatcher) group.dispatcher;
                if (dispatcher != null) {
                    dispatcher.update();
                }
            }
        }
    }
}
