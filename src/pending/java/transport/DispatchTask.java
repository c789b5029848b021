/*
 * Runs one of several actions chosen by kind. Kind 0 wraps a binary websocket message in a
 * "message" packet and emits it as "packet" on the listener's transport. Kind 1 copies the outcome
 * of a finished future into a callback future. Kind 2 completes a service binding for a handler.
 * Any other kind is a worker loop that drains tasks from a LimitedDispatcher and hands itself back
 * after a batch.
 */
package transport;

import android.os.IBinder;
import android.os.RemoteException;

import bytes.ByteString;

import com.google.common.util.concurrent.s_2;

import completion.CompletionCallback;

import context.EmptyContext;

import coroutines.BuildersKt;

import dispatch.DispatchHelper;
import dispatch.LimitedDispatcher;

import io.socket.emitter.Emitter;

import encoding.PacketEncoding;

import futures.CallbackFuture;
import futures.FutureHandler;
import futures.FutureUtil;

import ipc.ServiceBinder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import parser.Packet;
import parser.PacketParser;

import tasks.ChatTimetableHandler;
import tasks.HandlerTask;

public final class DispatchTask implements Runnable
{
	public final int kind;
	public final Object target;
	/**
	 * Not final because the worker loop replaces it with each next task, so a task handed back to
	 * the dispatcher resumes at the task not yet run.
	 */
	public Object payload;

	public DispatchTask( int kind, Object target, Object payload ) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run()
	{
		int count = 0;
		switch( kind )
		{
		case 0:
		{
			Emitter emitter = ((TransportListener) this.target).transport;
			Object[] args = new Object[1];
			byte[] bytes = ((ByteString) payload).toByteArray();
			Logger logger = WebSocketTransport.logger;
			PacketEncoding encoding = PacketParser.encoding;
			args[0] = new Packet( bytes, "message" );
			emitter.emit( "packet", args );
			return;
		}
		case 1:
			try
			{
				// A result goes to the completer, cancellation cancels the target without
				// interrupting, and a failure passes its cause on; with no completer the outcome
				// is dropped. The finally block clears source on every path.
				CallbackFuture future = (FutureHandler) this.target;
				Object result = FutureUtil.getResult( (s_2) payload );
				CompletionCallback completer = future.completer;
				if( completer != null )
					completer.set( result );
			}
			catch( CancellationException e ) {
				((FutureHandler) this.target).cancel( false );
			}
			catch( ExecutionException e ) {
				CallbackFuture future = (FutureHandler) this.target;
				Throwable cause = e.getCause();
				CompletionCallback completer = future.completer;
				if( completer != null )
					completer.setException( cause );
			}
			finally {
				((FutureHandler) this.target).source = null;
			}
			return;
		case 2:
		{
			ChatTimetableHandler handler = (ChatTimetableHandler) payload;
			IBinder service = (IBinder) this.target;
			// Locks on the handler, so its service and state change as one step for other code
			// that locks the same handler.
			synchronized( handler )
			{
				if( service == null )
					handler.fail( "Null service connection" );
				else
				{
					try {
						handler.service = new ServiceBinder( service );
					}
					catch( RemoteException e ) {
						handler.fail( e.getMessage() );
						// Returns before state 2 is set and before any HandlerTask is queued.
						return;
					}
					// State 2 is set only after the binder wrapper is built, and then
					// HandlerTask(handler, 0) is queued on the client's executor.
					handler.state = 2;
					((ScheduledExecutorService) handler.client.executor).execute( new HandlerTask( handler, 0 ));
				}
			}
			return;
		}
		default:
			try
			{
				// A task that throws is passed to handleException and does not stop the loop; the
				// worker ends when nextTask() returns null.
				for( ; ; )
				{
					try {
						((Runnable) payload).run();
					}
					catch( Throwable th ) {
						BuildersKt.handleException( th, EmptyContext.INSTANCE );
					}

					// Each task comes from the dispatcher itself, so one worker can run many
					// queued tasks in a row.
					Runnable runnable = ((LimitedDispatcher) this.target).nextTask();
					if( runnable == null )
						return;
					payload = runnable;

					// after 16 tasks in a row, hand the worker back to the dispatcher if it asks for it
					if( ++count >= 16 )
					{
						LimitedDispatcher limited = (LimitedDispatcher) this.target;
						if( DispatchHelper.isDispatchNeeded( limited.delegate, limited )) {
							LimitedDispatcher current = (LimitedDispatcher) this.target;
							// payload already holds the next task, so the task resumes with it;
							// count is a local variable and starts again at zero. While no
							// dispatch is needed, count stays at 16 or more and the check repeats
							// after every task.
							DispatchHelper.dispatch( current.delegate, current, this );
							return;
						}
					}
				}
			}
			catch( Throwable th ) {
				// Any Throwable that escapes the loop lowers the running-worker count under the
				// dispatcher's lock and is then rethrown.
				LimitedDispatcher limited = (LimitedDispatcher) this.target;
				synchronized( limited.lock ) {
					LimitedDispatcher.runningWorkers.decrementAndGet( limited );
				}
				throw th;
			}
		}
	}

	/**
	 * The argument order is reversed: the handler becomes payload and the binder becomes target,
	 * matching the casts in kind 2.
	 */
	public DispatchTask( ChatTimetableHandler handler, IBinder service )
	{
		this.kind = 2;
		this.payload = handler;
		this.target = service;
	}
}
