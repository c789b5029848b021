@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package events

import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.PersistedEvents

/**
 * The app events queue whose add step app.task2.TaskRunnable runs (type 8): the queued events by
 * session, the single-thread executor a delayed flush is scheduled on, and that flush. Flushing
 * hands the queued events to the Facebook SDK's event store, which its AppEventQueue flush sends.
 */
object AppEventScheduler {
    /** The queued events by session: [e] gives a session's events (made when missing), [d] the number queued. */
    class EventCollection {
        internal val collection = AppEventCollection()

        internal fun e(key: AccessTokenAppIdPair): EventBatch? {
            // Adding no persisted events for the session makes its batch when missing.
            collection.addPersistedEvents(PersistedEvents(hashMapOf(key to mutableListOf<AppEvent>())))
            return collection.get(key)
        }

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
    internal fun flush(reason: FlushReason) {
        AppEventStore.persistEvents(eventCollection.collection)
        AppEventQueue.flush(reason)
    }
}
