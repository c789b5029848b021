/*
 * Runs one of several actions chosen by kind, each casting target to the type that action needs.
 * Kinds 0 and 1 work as a pair for a websocket write: WebSocketTransport.h1 builds a kind 1 task,
 * which defers a kind 0 task to the next event-thread tick, and that task emits "drain". Kind 5
 * takes one auto-scroll step for a dragged RecyclerView item and reposts itself for each frame
 * while scrolling goes on. Any kind above 7 fails a pending RPC with a timeout.
 */
package transport;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.viewparent.ViewCache;

import com.google.common.util.concurrent.s_2;

import io.socket.thread.EventThread;

import futures.LiveDataHost;

import java.io.IOException;
import java.util.WeakHashMap;

import recycler.AxisMapper;
import recycler.BaseViewHolder;
import recycler.FastScroller;
import recycler.ProgressDispatcher;

import render.Renderer;

import rpc.PendingCall;

public final class ActionTask implements Runnable
{
	/**
	 * Selects the branch of run(); target must have the type that branch casts to, or run() throws
	 * ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public ActionTask( int kind, Object target ) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run()
	{
		int dy = 0;
		Object object = target;
		switch( kind )
		{
		case 0:
		{
			// Target here is the wrapping kind 1 task, and that task's own target is the
			// transport.
			WebSocketTransport transport = (WebSocketTransport) (( ActionTask) object).target;
			// Sets again the flag that h1 clears before it writes, and only then emits drain.
			transport.b = true;
			transport.emit( "drain" );
			break;
		}
		case 1:
			// Passes this task as target so the kind 0 branch can reach the transport through it
			// one tick later.
			EventThread.nextTick( new ActionTask( 0, this ));
			break;
		case 2:
			(( s_2 ) object).cancel( true );
			break;
		case 3:
		{
			LiveDataHost host = (LiveDataHost) object;
			// Drops both references held by the host.
			host.callback = null;
			host.owner = null;
			break;
		}
		case 4:
		{
			FastScroller scroller = (FastScroller) object;
			ValueAnimator valueAnimator = scroller.animator;
			int state = scroller.animationState;
			// States 1 and 2 both become state 3 and run a 500 ms animation from the current value
			// down to zero, and state 1 cancels the running animation first; any other state is
			// left untouched.
			if( state != 1 )
			{
				if( state != 2 )
					break;
			}
			else
				valueAnimator.cancel();

			scroller.animationState = 3;
			// The cast needs the animator to have been running on float values.
			valueAnimator.setFloatValues( (Float) valueAnimator.getAnimatedValue(), 0.0f );
			valueAnimator.setDuration( 500L );
			valueAnimator.start();
			break;
		}
		case 5:
		{
			AxisMapper mapper = ( AxisMapper) object;
			if( mapper.selected != null )
			{
				long currentTimeMillis = System.currentTimeMillis();

				long startTime = mapper.scrollStartTime;
				// Long.MIN_VALUE means no scroll is under way, so the first step gets elapsed 0; a
				// start of 1000 and a current time of 1250 give 250.
				long elapsed = startTime == Long.MIN_VALUE ? 0L : currentTimeMillis - startTime;

				androidx.recyclerview.widget.a_2 layoutManager = mapper.recyclerView.getLayoutManager();

				// Created on first use and then reused on every frame.
				if( mapper.tmpRect == null )
					mapper.tmpRect = new Rect();

				layoutManager.d( mapper.selected.itemView, mapper.tmpRect );

				int dx;
				if( layoutManager.e() )
				{
					// dx is kept negative only when dragging left (offsetX < 0) past the left
					// padding; for example startX 10 and offsetX -30 give left -20, and with rect
					// left 0 and padding 0 that gives dx -20. Dragging right takes the branch
					// below, and no drag gives 0.
					int left = (int) ( mapper.startX + mapper.offsetX );
					dx = left - mapper.tmpRect.left - mapper.recyclerView.getPaddingLeft();

					float offsetX = mapper.offsetX;
					if( !( offsetX < 0.0f ) || dx >= 0 )
					{
						if( !( offsetX > 0.0f ))
							dx = 0;
						else
						{
							// Overrun past the right padding edge: width 100, left 300, rect right
							// 0 and a RecyclerView 350 wide with no padding give 50; a result of
							// zero or less means no scroll.
							dx = mapper.selected.itemView.getWidth() + left + mapper.tmpRect.right
									- ( mapper.recyclerView.getWidth() - mapper.recyclerView.getPaddingRight());
							if( dx <= 0 )
								dx = 0;
						}
					}
				}
				else
					dx = 0;

				if( layoutManager.f() )
				{
					// Mirrors the horizontal rule: a negative overTop is used when dragging up,
					// and overBottom is used when dragging down.
					int top = (int) ( mapper.startY + mapper.offsetY );
					int overTop = top - mapper.tmpRect.top - mapper.recyclerView.getPaddingTop();

					float offsetY = mapper.offsetY;
					if( offsetY < 0.0f && overTop < 0 )
						dy = overTop;
					else if( offsetY > 0.0f )
					{
						int overBottom = mapper.selected.itemView.getHeight() + top + mapper.tmpRect.bottom
								- ( mapper.recyclerView.getHeight() - mapper.recyclerView.getPaddingBottom());
						if( overBottom > 0 )
							dy = overBottom;
					}
				}

				if( dx != 0 )
				{
					ProgressDispatcher progressDispatcher = mapper.callback;
					RecyclerView recyclerView = mapper.recyclerView;
					int width = mapper.selected.itemView.getWidth();
					mapper.recyclerView.getWidth();
					// The raw overrun and the elapsed time go to the dispatcher, and its returned
					// value becomes the actual step.
					dx = progressDispatcher.interpolateScroll( recyclerView, width, dx, elapsed );
				}

				if( dy != 0 )
				{
					ProgressDispatcher progressDispatcher = mapper.callback;
					RecyclerView recyclerView = mapper.recyclerView;
					int height = mapper.selected.itemView.getHeight();
					mapper.recyclerView.getHeight();
					dy = progressDispatcher.interpolateScroll( recyclerView, height, dy, elapsed );
				}

				// Resetting to Long.MIN_VALUE makes the next scroll time itself from zero again.
				if( dx == 0 && dy == 0 )
				{
					mapper.scrollStartTime = Long.MIN_VALUE;
				}
				else {
					// The start time is set only on the first non-zero step, so elapsed keeps
					// growing over repeated frames.
					if( mapper.scrollStartTime == Long.MIN_VALUE )
						mapper.scrollStartTime = currentTimeMillis;

					mapper.recyclerView.scrollBy( dx, dy );
					// The item is rechecked after the scroll because scrollBy has moved it
					// relative to the others.
					BaseViewHolder selected = mapper.selected;
					if( selected != null )
						mapper.moveIfNeeded( selected );

					// Removes any queued scrollRunnable, then reposts this task for the next
					// animation frame, so stepping goes on until dx and dy are both zero.
					mapper.recyclerView.removeCallbacks( mapper.scrollRunnable );
					View recyclerView = mapper.recyclerView;
					WeakHashMap weakHashMap = ViewCache.views;
					recyclerView.postOnAnimation( this );
				}
			}
			break;
		}
		case 6:
			(( StaggeredGridLayoutManager ) object).K0();
			break;
		case 7:
		{
			Renderer renderer = (Renderer) object;
			renderer.pending = false;
			renderer.refresh();
			break;
		}
		default:
			IOException iOException = new IOException( "TIMEOUT" );
			// Logs a warning only when fail() returns true for the timeout.
			boolean failed = (( PendingCall) object).fail( iOException );
			if( failed )
			{
				Log.w( "Rpc", "No response" );
			}
		}
	}
}
