@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package events

import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import com.facebook.appevents.AccessTokenAppIdPair

/**
 * The app events queue whose add step app.task2.TaskRunnable runs (type 8): the queued events by
 * session, the single-thread executor a delayed flush is scheduled on, and that flush. Flushing
 * goes to the Facebook SDK's AppEventQueue.
 */
object AppEventScheduler {
    /** The queued events by session: [e] gives a session's events, [d] the number queued. */
    class EventCollection {
        private val collection = AppEventCollection()

        internal fun e(key: AccessTokenAppIdPair): EventBatch? = collection.get(key)

        fun d(): Int = collection.eventCount
    }

    @JvmField
    val eventCollection = EventCollection()

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** The pending delayed flush, null when none is scheduled. */
    @JvmField
    var scheduledFlush: ScheduledFuture<*>? = null

    /** The delayed flush: clears the pending mark and flushes unless flushing is explicit-only. */
    @JvmField
    val flushRunnable = Runnable {
        scheduledFlush = null
        if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
            flush(FlushReason.TIMER)
        }
    }

    @JvmStatic
    internal fun flush(reason: FlushReason) = AppEventQueue.flush(reason)
}
