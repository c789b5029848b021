/*
 * Dispatches every value collected from a flow to one of many unrelated behaviours, chosen by the
 * integer kind given at construction and applied to target. Each kind expects a matching target
 * type and value type, and the casts happen inside emit, so a mismatched pair fails with
 * ClassCastException on the first value rather than at construction. ControllerNode builds kind 0
 * in onAttach to answer controller requests. The channel constructor selects the forwarding kind.
 * storePings runs either through kind 19 or directly through saveGpsPings, so both paths persist
 * pings the same way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
package `as`

import android.os.Build
import androidx.lifecycle.LiveDataScope
import app.compare.SelectionState
import bs.ControllerRequest
import app.route.ModeCallback
import com.mylaps.eventapp.maratoncdmxtelcel.R
import notifications.NotificationsState
import app.eventlist.EventsViewModel
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.logging.w
import io.github.jan.supabase.realtime.Realtime
import app.tracking.RaceMapController
import app.tracking.routeColor
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import app.location.LocationSettings
import app.event.model.OverviewItem
import app.event.model.SettingsItem
import mireria.HomeViewModel
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilter
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.supabase.GpsPingSupabase
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import app.repository.GpsPingRepository
import app.db.insertAll
import app.db.updateLastPing
import ra.d
import w2.a
import w2.o
import a5.t
import c7.b
import c7.d
import c7.h
import vy.a
import vy.d
import vy.i
import com.patrykandpatrick.vico.core.cartesian.Scroll

/**
 * Collector whose behaviour is selected by [kind]; [target] is the object the collected
 * values are applied to.
 */
public class EventFlowHandler(
  public val kind: Int,
  public val target: Any,
) : FlowCollector<Any?> {

  /**
   * Fixes kind 15, so each collected value is sent to the channel, and emit suspends while the
   * channel cannot accept it.
   */
  public constructor(channel: SendChannel<Any?>) : this(15, channel)

  /**
   * Captures the controller's graphics layer and completes the request with the result,
   * or with the failure.
   */
  public suspend fun captureLayer(request: ControllerRequest) {
    val result = request.result
    // The cast of target sits inside the try, so a wrong target also completes the request
    // exceptionally instead of leaving its caller waiting.
    try {
      result.complete((target as ControllerNode).controllerState.value.graphicsLayer.toImageBitmap())
    } catch (e: Throwable) {
      result.completeExceptionally(e)
    }
  }

  /**
   * Maps each network ping to a local entity field by field, keeping the input order for the later
   * last-ping updates.
   */
  public suspend fun storePings(pings: List<GpsPingSupabase>) {
    val repository = target as GpsPingRepository
    val entities = pings.map {
      GpsPingEntity(it.id, it.userId, it.participant, it.latitude, it.longitude, it.speed, it.timestamp, it.distanceFromStart)
    }
    // All pings are inserted before any last-ping update. Updates run in list order and an older ping
    // leaves the stored one, so with three pings for one participant, the newest one is the last ping stored.
    repository.pingDao.insertAll(entities)
    for (entity in entities) {
      repository.trackDao.updateLastPing(entity, entity.participant.id)
    }
  }

  /** storePings under the name its Java continuation (app.repository.IteratorContinuation) resumes. */
  public suspend fun saveGpsPings(pings: List<GpsPingSupabase>) = storePings(pings)

  public suspend fun forwardIndexed(item: IndexedValue<*>) {
    val holder = target as androidx.compose.ui.text.q_2
    (holder.c as MutableSharedFlow<Any?>).emit(item)
    (holder.b as a5.a_2).t(item)
  }

  /**
   * Runs on the collector's coroutine, so a suspending branch delays the next value of the
   * upstream flow.
   */
  public override suspend fun emit(value: Any?) {
    // Kinds 0 to 21 have their own branches; any other kind falls to the final branch, where a
    // null value is replaced by a fallback object before the call.
    when (kind) {
      0 -> captureLayer(value as ControllerRequest)
      1 -> {
        (target as SelectionState).selected.update { null }
      }
      2 -> {
        val items = value as List<*>
        val fragment = target as JalmeLorFragment
        fragment.adapter.submitList(
          buildList<Any?> {
            // The marker is always first, so an empty emission still submits a one-item list.
            add("KEY_ADD")
            addAll(items)
          }
        )
      }
      3 -> {
        val fragment = target as RouteMapFragment
        when (value as MapViewMode) {
          MapViewMode.TOP_DOWN -> {
            // A null race leaves the map as it is until a race arrives and the mode is emitted
            // again.
            val race = fragment.viewModel.race.value
            if (race != null) {
              fragment.showRoute(race.route)
            }
          }
          MapViewMode.CHASE -> fragment.startChaseMode()
          MapViewMode.LEAD -> {
            // Without permission, LEAD and HELICOPTER only request it; with permission they differ
            // only in the number passed to ModeCallback.
            if (!fragment.hasLocationPermission(false)) {
              fragment.requestLocationPermission()
            } else {
              fragment.enableLocation()
              LocationSettings.check(fragment.requireContext(), ModeCallback(fragment, 5))
            }
          }
          MapViewMode.HELICOPTER -> {
            if (!fragment.hasLocationPermission(false)) {
              fragment.requestLocationPermission()
            } else {
              fragment.enableLocation()
              LocationSettings.check(fragment.requireContext(), ModeCallback(fragment, 3))
            }
          }
        }
      }
      4 -> {
        val store = target as c7.x_2
        if (store.h.b() !is c7.i0_2) {
          c7.x_2.d(store, true)
        }
      }
      5 -> {
        val impl = target as androidx.room.paging.LimitOffsetPagingSource<*>
        val source = impl
        // An already invalid source ends collection by throwing CancellationException; otherwise
        // any emission after the first load, when itemCount has left INITIAL_ITEM_COUNT,
        // invalidates the source.
        if (source.invalid) {
          throw CancellationException("PagingSource is invalid")
        }
        if (impl.itemCount != androidx.room.paging.util.INITIAL_ITEM_COUNT) {
          source.invalidate()
        }
      }
      6 -> {
        // A null value is ignored and leaves the banner as it is, unlike kind 17, which requires a
        // non-null Boolean.
        val subscribed = value as Boolean?
        val messageBanner = (target as TimelineFragment).messageBanner
        if (subscribed != null) {
          if (subscribed) {
            messageBanner.setMessage(R.string.you_are_now_subscribed_to_the_newsletter)
            messageBanner.show()
          } else {
            messageBanner.hide()
          }
        }
      }
      7 -> {
        val state = value as NotificationsState
        val fragment = target as NotificationsFragment
        val adapter = fragment.adapter
        val notifications = state.notifications
        // Read when the list is built, so the load-next marker follows the view model's pagination
        // at that moment, not the state object's.
        val hasNext = fragment.viewModel.pagination?.links?.next != null
        adapter.submitList(
          buildList<Any?> {
            if (notifications.isEmpty()) {
              add("empty")
            } else {
              // Notifications of the last hour are listed apart from older ones.
              val cutoff = ZonedDateTime.now().minusHours(1L)
              // isAfter is strict, so a notification made exactly at the cutoff counts as earlier;
              // one made 59 minutes ago is recent, one made 61 minutes ago is earlier.
              val recent = notifications.filter { it.createdAt.isAfter(cutoff) }
              val earlier = notifications.filter { !it.createdAt.isAfter(cutoff) }
              if (recent.isNotEmpty()) {
                add(NotificationHeader.RECENT)
                addAll(recent)
              }
              if (earlier.isNotEmpty()) {
                add(NotificationHeader.EARLIER)
                addAll(earlier)
              }
              // The marker is added only when notifications are present; an empty state shows just
              // the empty marker even if a next page exists.
              if (hasNext) {
                add("load_next")
              }
            }
          }
        )
        // The cheer flag (mibenix on) is set after the new list is submitted.
        adapter.cheerEnabled = state.isMibenixEnabled
      }
      8 -> {
        val status = value as SessionStatus
        val realtime = target as io.github.jan.supabase.realtime.Realtime
        // Nothing happens unless the socket is connected; any status other than Authenticated or
        // NotAuthenticated also leaves the socket as it is.
        if (realtime.status.value == Realtime.Status.CONNECTED) {
          if (status is SessionStatus.Authenticated) {
            realtime.setAuth(status.session.accessToken)
          } else if (status is SessionStatus.NotAuthenticated) {
            realtime.logger.w { "No auth session found, disconnecting from realtime websocket" }
            realtime.disconnect()
          }
        }
      }
      9 -> {
        val events = value as List<Event>?
        val viewModel = target as EventsViewModel
        val scrollPosition = viewModel.scrollPosition
        // The initial scroll is chosen only once, and only while a next page exists and the ALL
        // filter is active.
        if (!viewModel.initialScrollDone) {
          if (viewModel.pagination?.links?.next != null && viewModel.filter.value == EventFilter.ALL) {
            val now = ZonedDateTime.now()
            // Dates are compared in the device zone; with events dated yesterday, today and
            // tomorrow, index 1 is chosen.
            val currentIndex = events!!.indexOfFirst { it.startDate?.withZoneSameInstant(now.zone)?.toLocalDate() == now.toLocalDate() }
            if (currentIndex != -1) {
              ia0.b_2.a.c("Found the event on the current date")
              viewModel.initialScrollDone = true
              scrollPosition.value = currentIndex
              return
            }
            // Fallback when no event is today: with a future event at index 0 and a past one at
            // index 3, the list scrolls to 3, the first past event.
            val pastIndex = events.indexOfFirst { it.startDate!! < now }
            val futureIndex = events.indexOfFirst { it.startDate!! > now }
            if (pastIndex != -1 && futureIndex != -1) {
              ia0.b_2.a.c("Found events before and after current date")
              viewModel.initialScrollDone = true
              scrollPosition.value = pastIndex
              return
            }
            // Neither case matched, so another page is requested and initialScrollDone stays false
            // for the next emission.
            viewModel.loadNextPage()
          }
        }
      }
      10 -> {
        val race = value as Race?
        val controller = target as RaceMapController
        // The old route is cleared before drawing, so only one route shows; a null race keeps the
        // current drawing.
        if (race != null) {
          controller.routeDrawer.clear()
          controller.routeDrawer.draw(race.route, race.routeColor)
        }
      }
      11 -> {
        val pair = value as Pair<*, *>
        val position = pair.first as com.patrykandpatrick.vico.core.cartesian.Scroll
        // Any Number is accepted for the second element, so an Int 3 becomes 3.0f.
        val zoom = (pair.second as Number).toFloat()
        val camera = target as kp.w_2
        camera.maxValue = zoom
        camera.scroll(position)
      }
      // The collected value is ignored; every emission produces false.
      12 -> {
        (target as LiveDataScope<Boolean>).emit(false)
      }
      13 -> {
        val pair = value as Pair<*, *>
        // With an overview and a non-guest profile whose settings have completed false, the items
        // are the overview item followed by the settings item; a completed value of null adds no
        // settings item.
        val overview = pair.first as MireRia?
        val profile = pair.second as Profile?
        val prompts: List<Any> =
          if (profile != null && !profile.isGuest && profile.eventSettings?.completed == false) {
            listOf(SettingsItem)
          } else {
            emptyList()
          }
        (target as HomeViewModel).items.value =
          if (overview != null) listOf<Any>(OverviewItem(overview)) + prompts else prompts
      }
      // The indexed item is emitted to the holder's shared flow before the second call, and that
      // emit may suspend.
      14 -> forwardIndexed(value as IndexedValue<*>)
      15 -> (target as SendChannel<Any?>).send(value)
      16 -> (target as vy.i_2).i(value as Unit)
      17 -> {
        val subscribed = value as Boolean
        val messageBanner = (target as ExploreFragment).messageBanner
        if (subscribed) {
          messageBanner.setMessage(R.string.you_are_now_subscribed_to_the_newsletter)
          messageBanner.show()
        } else {
          messageBanner.hide()
        }
      }
      18 -> {
        (target as ra.b_2).d.value = value as qa.i_2
      }
      // Same path as saveGpsPings, used when pings arrive as collected values.
      19 -> storePings(value as List<GpsPingSupabase>)
      20 -> {
        // The window recomposer's animation-scale collector: compose-ui's MotionDurationScaleImpl is private in its
        // file, so its public setScaleFactor is called by reflection.
        app.coroutines.callPrivate(target!!, "setScaleFactor", arrayOf<Class<*>>(java.lang.Float.TYPE), (value as Number).toFloat())
      }
      21 -> {
        val handler = target as w2.l_2
        // Below API level 34 the value is dropped and nothing is called.
        if (Build.VERSION.SDK_INT >= 34) {
          w2.c_2.b(handler.o(), handler.a)
        }
      }
      else -> {
        (target as vy.n_2).d.a(value ?: xy.b_2.b)
      }
    }
  }
}
