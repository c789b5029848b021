/*
 * Socket listener whose kind picks the reaction: kind 0 logs and writes a single close packet
 * through the transport, and any other kind queues a TaskRunnable on the event thread that wraps
 * this listener; the call's arguments are not used by kind 0.
 */
package transport;

import app.task.TaskRunnable;

import io.socket.thread.EventThread;

import events.SocketListener;

import parser.Packet;

public final class EventListener implements SocketListener
{
	public final int kind;
	public final Object target;

	public EventListener( int kind, Object target ) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void call( Object... args )
	{
		switch( kind ) {
		case 0:
			Transport.logger.fine( "writing close packet" );
			Packet packet = new Packet( null, "close" );
			(( Transport ) target).h1( new Packet[]{ packet } );
			break;
		default:
			EventThread.exec( new TaskRunnable(28, this));
		}
	}
}
