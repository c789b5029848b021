/*
 * Holds websocket client options: a settings object, a fixed maximum size and a delegate that can
 * be set later.
 */
package app.websocket;

import app.delegate.ObjectDelegate;

import config.Settings;

public final class ClientOptions
{
	public final Settings settings = new Settings(7, false);
	public final long maxSize = 2147483647L;

	public ObjectDelegate delegate;
}
