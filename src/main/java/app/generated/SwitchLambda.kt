/*
 * Runs one of many single-argument callbacks, chosen by an integer selector; two captured values
 * are cast to whatever that branch needs, and p1 supplies the call-time argument. The branches
 * cover recomposer shutdown and layout measurement, navigation options and entry resolution, media
 * playback and map view setup, and DAO insert, upsert and query work on a database connection
 * passed as p1. Most branches return Unit, but a few return a built object, a message list, a
 * navigation entry or null. Any selector outside 0 to 28, negative ones included, falls through to
 * the document insert branch. If a selector does not match the captured values, the first cast
 * fails with ClassCastException.
 */
package app.generated

import android.content.Context
import android.database.SQLException
import android.net.Uri
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.Recomposer.State
import com.google.android.gms.maps.MapView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dao.ArticleDao
import dao.BatchDao
import dao.BulkInsertAdapter
import dao.BulkUpdateAdapter
import dao.BulkUpsertDao
import dao.ContactInfoDao
import dao.DocumentDao
import dao.EntryDao
import dao.EventsOverviewDao
import dao.ItemDao
import dao.MessageDao
import dao.RecordDao
import dao.SnapshotDao
import entity.DocumentEntity
import entity.EntryEntity
import entity.ItemEntity
import entity.MessageEntity
import entity.RecordEntity
import entity.SnapshotEntity
import features.EventFeature
import java.nio.ByteBuffer
import kb.C0
import kb.F0
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Sponsor
import participants.ParticipantRow
import screens.FeatureScreen
import screens.RaceRecapView
import screens.SponsorList
import sync.ValueBridge
import util.FeatureViews
import g3.A
import g3.c
import g3.e
import g3.u
import u1.a
import u1.i
import i2.c
import wy.m
import ew.r
import vy.i
import ja.h
import ja.a
import ja.b
import ja.c
import androidx.compose.ui.layout.n
import androidx.compose.ui.layout.d
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import ui.widgets.OnAttachStateChangeListenerHandler
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraph
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.coroutines.channels.ProducerScope
import query.SqlQuery

/** Single-argument callbacks sharing one class; [kind] selects which one runs. */
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val reader = first as g3.a0_2
                val parentObserver = second as u1.h0_2?
                reader.A(p1)
                parentObserver?.a(p1)
                Unit
            }
            1 -> {
                val recomposer = first as g3.x1_2
                val cause = second as Throwable?
                val error = p1 as Throwable?
                synchronized(recomposer.c) {
                    // The cause and the error are combined only when both are non-null and the
                    // error is not a CancellationException. A cancellation error is dropped rather
                    // than combined with the cause.
                    if (cause != null) {
                        var suppressed = error
                        if (suppressed != null) {
                            if (suppressed is CancellationException) {
                                suppressed = null
                            }
                            if (suppressed != null) {
                                androidx.camera.core.impl.utils.executor.h_2.e(cause, suppressed)
                            }
                        }
                    }
                    // The cause is stored and the state set to ShutDown even when the cause is
                    // null. Both updates happen while holding the lock on recomposer.c.
                    recomposer.e = cause
                    recomposer.u.m(State.ShutDown)
                }
                Unit
            }
            2 -> {
                val filter = first as ew.d_2
                val channel = second as kotlinx.coroutines.channels.ProducerScope<*>
                val change = p1 as gt.l_2
                // Only changes that the filter accepts reach the producer channel; rejected
                // changes are dropped without any signal.
                if (filter.r(change)) {
                    (channel as vy.n_2).i(change)
                }
                Unit
            }
            3 -> {
                val handler = first as j.a_2
                val registration = second as h.d_2
                val current = handler.a
                // When handler.a is set, only registration.b is passed on. Otherwise the callback
                // is wrapped and routed through the dispatcher.
                if (current != null) {
                    un.q_2.n(current, registration.b)
                } else {
                    // Precondition: handler.b must be non-null whenever handler.a is null; if both
                    // are null, the call throws.
                    val dispatcher = handler.b ?: throw IllegalStateException("Unreachable")
                    val callback = registration.a
                    val cancellable = g.w_2(null, callback)
                    val callbackCancellable = g.u_2(callback, cancellable)
                    // The wrapper is added to the callback's own list before the dispatcher
                    // receives it, so the list already holds it when dispatching happens.
                    callback.a.add(callbackCancellable)
                    un.q_2.n(dispatcher.b, callbackCancellable)
                }
                // The return value is built by f2.q2_2 from the same handler and registration with
                // selector 1; it is not Unit.
                f2.q2_2(1, handler, registration)
            }
            4 -> {
                // Here p1 is the button being bound, while the captured values supply the screen
                // and the feature.
                FeatureViews.bindFeatureButton(first as FeatureScreen, p1 as AppCompatButton, second as EventFeature)
                Unit
            }
            5 -> {
                val recapView = first as RaceRecapView
                val playerState = second as androidx.compose.runtime.MutableState<Any?>
                val context = recapView.context
                // Each call builds a fresh player from the recap view's context, and p1 is
                // ignored.
                val player = androidx.media3.exoplayer.ExoPlayer.Builder(context).build()
                player.setMediaItem(
                    androidx.media3.common.MediaItem.fromUri(
                        androidx.media3.datasource.RawResourceDataSource.buildRawResourceUri(R.raw.race_recap_background_video)
                    )
                )
                player.prepare()
                // Endless repeat, autoplay once prepared and zero volume together give a silent
                // looping background video.
                player.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ALL
                player.playWhenReady = true
                player.volume = 0f
                // The player is published through the state before the return value is built, and
                // that value is built from the same state with selector 2.
                playerState.value = player
                androidx.compose.material3.t1_2(2, playerState)
            }
            6 -> {
                (first as SponsorList).onSponsorClick.invoke(second as Sponsor)
                Unit
            }
            7 -> {
                val owner = first as i2.d_2
                val holder = second as i2.e_2
                // Each reference is cleared right after use, so a second call finds both null and
                // does nothing.
                val observer = owner.o
                observer?.b()
                owner.o = null
                val pending = holder.c
                pending?.T(Unit)
                holder.c = null
                Unit
            }
            8 -> {
                val entry = first as i2.x0_2
                // The captured value is handed to entry.c, and then a new object is returned,
                // built with selector 2 from the entry and that same value.
                entry.c.i(second)
                f2.q2_2(2, entry, second)
            }
            // The constructor takes its arguments in the order first, p1, second.
            9 -> i2.x0_2(first as s3.g_2, p1 as Map<*, *>, second as s3.e_2)
            10 -> {
                val widthState = first as androidx.compose.runtime.MutableIntState
                val offsetState = second as androidx.compose.runtime.MutableFloatState
                val coordinates = p1 as androidx.compose.ui.layout.u_2
                // The high 32 bits of the packed long hold the width; for example,
                // 0x0000_0064_0000_0032 gives 100.
                widthState.i((coordinates.n() shr 32).toInt())
                // The high 32 bits of the packed offset are reinterpreted as float bits rather
                // than converted numerically.
                offsetState.i(Float.fromBits((coordinates.d(0L) shr 32).toInt()))
                Unit
            }
            11 -> {
                val state = first as androidx.compose.runtime.MutableState<Any?>
                val items = second as ArrayList<*>
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // The placement block is built from the captured items list with selector 3.
                val placeItems = androidx.compose.foundation.text.selection.x0_2(3, items)
                // The motion-frame-of-reference flag is set only while placeItems runs.
                scope.withMotionFrameOfReferencePlacement { placeItems.invoke(this) }
                // Read so that the current value is observed.
                state.value
                Unit
            }
            12 -> {
                (first as (Any?) -> Any?).invoke((second as ParticipantRow).details.summary.key())
                Unit
            }
            13 -> {
                // The captured owner, the bridge and p1 are all forwarded to ValueBridge.onValue
                // unchanged.
                ValueBridge.onValue(first as androidx.lifecycle.v0_2, second as ValueBridge, p1)
                Unit
            }
            14 -> {
                val destination = first as androidx.navigation.NavDestination
                val controller = second as androidx.navigation.NavController
                val options = p1 as androidx.navigation.NavOptionsBuilder
                // Zero for both enter and exit means no transition animation is used.
                options.anim { enter = 0; exit = 0 }
                // A destination that is not a NavGraph receives only the animation settings.
                if (destination is androidx.navigation.NavGraph) {
                    val iterator = destination.hierarchy.iterator()
                    // popUpTo is set only when no candidate equals the current destination. A match
                    // leaves the options unchanged.
                    do {
                        if (!iterator.hasNext()) {
                            // Popping up to the graph's start destination with saveState keeps the
                            // popped state so it can be restored.
                            options.popUpTo(controller.graph.findStartDestination().id) { saveState = true }
                            break
                        }
                        val candidate = iterator.next() as androidx.navigation.NavDestination
                        // The current entry is read again on each pass. A null entry never
                        // matches, because the candidate is always non-null.
                        val current = controller.currentBackStackEntry
                    } while (candidate != current?.destination)
                }
                Unit
            }
            15 -> {
                val navigator = first as ja.p0_2
                val navOptions = second as ja.f0_2?
                val entry = p1 as ja.k_2
                val arguments = entry.h
                val destination: androidx.navigation.NavDestination? = entry.b
                // The result is null when the entry has no destination or when navigator.c yields
                // null. It is the same entry when the target equals its destination, and otherwise
                // a new entry made for the target with the same arguments.
                if (destination != null) {
                    val target = navigator.c(destination, arguments.a(), navOptions)
                    if (target != null) {
                        return if (target == destination) entry else navigator.b().b(target, target.a(arguments.a()))
                    }
                }
                null
            }
            16 -> {
                val factory = first as (Context, Any?) -> Any?
                val options = second as xv.a_2
                val context = p1 as Context
                // The factory receives the call's context together with a value taken from the
                // captured options, and its result must be a MapView.
                val view = factory(context, options.e()) as MapView
                val componentCallbacks = b4.e_2(2, view)
                // The callbacks are registered on the passed context, and the view's tag stores
                // them together with the lifecycle observer.
                context.registerComponentCallbacks(componentCallbacks)
                val lifecycleObserver = androidx.lifecycle.n_2(view)
                view.tag = jo.m0_2(componentCallbacks, lifecycleObserver)
                // The attach-state listener gets the same lifecycle observer that the tag stores.
                view.addOnAttachStateChangeListener(ui.widgets.OnAttachStateChangeListenerHandler(lifecycleObserver))
                view
            }
            // Cases 17 to 20, 22, 24 to 28 and the default branch all pass the connection p1 and a
            // captured value to a DAO's insert adapter: w receives one entity and v an ArrayList.
            17 -> {
                (first as EntryDao).insertAdapter.w(p1 as kb.a_2, second as EntryEntity)
                Unit
            }
            18 -> {
                (first as ArticleDao).insertAdapter.w(p1 as kb.a_2, second as Article)
                Unit
            }
            19 -> {
                (first as MessageDao).insertAdapter.w(p1 as kb.a_2, second as MessageEntity)
                Unit
            }
            20 -> {
                (first as MessageDao).insertAdapter.v(p1 as kb.a_2, second as ArrayList<*>)
                Unit
            }
            21 -> {
                val query = first as query.SqlQuery
                val messageDao = second as MessageDao
                // The statement is prepared from query.a, and query.b acts on it before any row is
                // read.
                val statement = (p1 as kb.a_2).F0(query.a)
                query.b.invoke(statement)
                try {
                    // Column indexes are looked up by name once, before the row loop.
                    val idIndex = s70.g_2.v(statement, "id")
                    val authorIndex = s70.g_2.v(statement, "author")
                    val avatarUrlIndex = s70.g_2.v(statement, "avatarUrl")
                    val publicationDateIndex = s70.g_2.v(statement, "publicationDate")
                    val messageIndex = s70.g_2.v(statement, "message")
                    val visibilityIndex = s70.g_2.v(statement, "visibility")
                    val reactionsIndex = s70.g_2.v(statement, "reactions")
                    val participantIdIndex = s70.g_2.v(statement, "participantId")
                    val messages = ArrayList<MessageEntity>()
                    while (statement.C0()) {
                        // The id column stores a UUID as two consecutive longs.
                        val blob = statement.getBlob(idIndex)
                        // A 16-byte blob yields the high long from bytes 0 to 7 and the low long
                        // from bytes 8 to 15. A blob shorter than 16 bytes makes getLong throw
                        // BufferUnderflowException.
                        val buffer = ByteBuffer.wrap(blob)
                        val mostSignificant = buffer.getLong()
                        val leastSignificant = buffer.getLong()
                        val id = UUID(mostSignificant, leastSignificant)
                        val author = statement.i0(authorIndex)
                        val avatarUrl = if (statement.isNull(avatarUrlIndex)) null else statement.i0(avatarUrlIndex)
                        val publicationDateText = if (statement.isNull(publicationDateIndex)) null else statement.i0(publicationDateIndex)
                        // A null date column is passed to the converter as null rather than being
                        // skipped.
                        val publicationDate = messageDao.converters.value.toZonedDateTime(publicationDateText)
                        val message = statement.i0(messageIndex)
                        val visibilityText = statement.i0(visibilityIndex)
                        val visibility: MessageVisibility
                        // Only the exact strings PRIVATE and PUBLIC are accepted; any other text,
                        // including a different letter case, aborts the read.
                        if (visibilityText == "PRIVATE") {
                            visibility = MessageVisibility.PRIVATE
                        } else {
                            if (visibilityText != "PUBLIC") {
                                throw IllegalArgumentException(w3.a_2.k("Can't convert value to enum, unknown value: ", visibilityText))
                            }
                            visibility = MessageVisibility.PUBLIC
                        }
                        val reactionsText = if (statement.isNull(reactionsIndex)) null else statement.i0(reactionsIndex)
                        // A null list from the converter aborts the whole read, so no partial list
                        // is returned.
                        val reactions = messageDao.converters.value.toStringList(reactionsText)
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val participantId = statement.getLong(participantIdIndex)
                        messages.add(MessageEntity(id, author, avatarUrl, publicationDate, message, visibility, reactions, participantId))
                    }
                    // Messages come back in the order the statement yields its rows.
                    messages
                } finally {
                    // The statement is closed whether the loop completes or throws.
                    statement.close()
                }
            }
            22 -> {
                (first as ContactInfoDao).insertAdapter.w(p1 as kb.a_2, second as ContactInfo)
                Unit
            }
            23 -> {
                val upsertDao = first as BulkUpsertDao
                val rows = second as List<*>?
                val connection = p1 as kb.a_2
                val adapter = upsertDao.upsertAdapterParts
                // A null row list makes this branch a no-op.
                val iterable = rows as Iterable<*>?
                if (iterable != null) {
                    // Insert each row; on a constraint failure the row is updated instead.
                    for (row in iterable) {
                        try {
                            (adapter.c as BulkInsertAdapter).w(connection, row)
                        } catch (e: SQLException) {
                            // The SQLException is passed to za.e_2.a before the row is retried
                            // through the update adapter. Exceptions of other types propagate and
                            // stop the loop, so later rows are not processed.
                            za.e_2.a(e)
                            (adapter.d as BulkUpdateAdapter).A(connection, row)
                        }
                    }
                }
                Unit
            }
            24 -> {
                (first as RecordDao).insertAdapter.w(p1 as kb.a_2, second as RecordEntity)
                Unit
            }
            25 -> {
                (first as EventsOverviewDao).insertAdapter.w(p1 as kb.a_2, second as MireRia)
                Unit
            }
            26 -> {
                (first as ItemDao).insertAdapter.w(p1 as kb.a_2, second as ItemEntity)
                Unit
            }
            27 -> {
                (first as SnapshotDao).insertAdapter.w(p1 as kb.a_2, second as SnapshotEntity)
                Unit
            }
            28 -> {
                (first as BatchDao).insertAdapter.v(p1 as kb.a_2, second as ArrayList<*>)
                Unit
            }
            else -> {
                (first as DocumentDao).insertAdapter.w(p1 as kb.a_2, second as DocumentEntity)
                Unit
            }
        }
    }
}
