/*
 * Receives OkHttp websocket events for one WebSocketTransport and moves each of them onto the
 * event thread instead of handling it on the socket's thread. Binary messages go through a kind 0
 * DispatchTask, which emits them as packets, and the other events use runnables built from this
 * listener and a number.
 */
package transport;

import app.task.TaskRunnable;

import bytes.ByteString;

import com.google.common.util.concurrent.q_2;

import io.socket.thread.EventThread;

import futures.CallbackRunnable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.TreeMap;

import ws.WebSocketConnection;

public final class TransportListener extends WebSocketListener
{
	public final WebSocketTransport transport;

	public TransportListener(WebSocketTransport transport )
	{
		this.transport = transport;
	}

	@Override
	public final void onClosed( WebSocketConnection webSocket, int code, String reason )
	{
		EventThread.exec( new TaskRunnable(29, this));
	}

	@Override
	public final void onFailure( WebSocketConnection webSocket, Exception t, Response response ) {
		EventThread.exec( new CallbackRunnable(this, t, false, 29));
	}

	@Override
	public final void onTextMessage( WebSocket webSocket, String str )
	{
		EventThread.exec( new CallbackRunnable(this, str, false, 28));
	}

	@Override
	public final void onBinaryMessage( WebSocket webSocket, ByteString byteString )
	{
		EventThread.exec( new DispatchTask(0, this, byteString));
	}

	@Override
	public final void onOpen( WebSocket webSocket, Response response )
	{
		// Turns the response headers into a name-to-values map and hands that map to the event
		// thread together with this listener.
		TreeMap map = response.headers().toMultimap();
		EventThread.exec(new q_2(this, map, false, 29));
	}
}
