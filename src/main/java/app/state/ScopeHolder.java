/*
 * Pairs a StateSource with a rendezvous channel that close() signals with Unit.
 */
package app.state;

import kotlinx.coroutines.channels.Channel;
import app.text3.Disposable;
import app.util.SharedUtils;

import kotlin.Unit;

public final class ScopeHolder implements Disposable {
    public final StateSource source;
    public final Channel scope;

    public ScopeHolder(StateSource source) {
        this.source = source;
        // With capacity 0, offer succeeds only while a receiver is already waiting; otherwise it
        // returns false and the close signal is dropped.
        this.scope = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        this.scope.offer(Unit.INSTANCE);
    }
}
