/*
 * Reports close requests by offering Unit to a producer channel created with the object; each
 * close() call offers one more value.
 */
package app.menu;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.Unit;

import app.text3.Disposable;

import app.util.SharedUtils;

public final class ChannelCloser implements Disposable {
    public final ProducerScope closeChannel = SharedUtils.createChannel$default(0, 7, null);

    @Override
    public final void close() {
        this.closeChannel.offer(Unit.INSTANCE);
    }
}
