/*
 * Listener tied to a polling transport, where callId picks the reaction. Id 1 emits the first
 * argument again as the transport's own "requestHeaders" event, and every other id queues the
 * arguments on the event thread inside one of several runnables.
 */
package transport;

import com.google.common.util.concurrent.q_2;

import io.socket.thread.EventThread;

import events.SocketListener;

import futures.CallbackRunnable;

public final class HeaderListener implements SocketListener
{
	public final int callId;
	public final PollingTransport transport;

	public HeaderListener(PollingTransport transport, int callId )
	{
		this.callId = callId;
		this.transport = transport;
	}

	@Override
	public final void call(Object... array )
	{
		switch( callId ) {
		case 0:
			EventThread.exec( new q_2( this, array, false, 27 ));
			break;
		case 1:
			// Only the first argument is passed on; a call with no arguments throws
			// ArrayIndexOutOfBoundsException.
			Object[] objArray = { array[0] };
			transport.emit( "requestHeaders", objArray );
			break;
		case 2:
			EventThread.exec( new CallbackRunnable( this, array, false, 26 ));
			break;
		case 3:
			EventThread.exec( new q_2( this, array, false, 28 ));
			break;
		default:
			EventThread.exec( new CallbackRunnable( this, array, false, 27 ));
		}
	}
}
