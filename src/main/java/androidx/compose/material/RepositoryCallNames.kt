@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material

import app.remoteapi.EventApi
import app.remoteapi.FollowerApi
import app.remoteapi.NotificationApi
import app.remoteapi.SelfieApi
import app.remoteapi.TimelineApi
import app.repository.EventRepository
import app.repository.FollowerRepository
import app.repository.SelfieRepository
import app.repository.TimelineRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.MultipartBody

/**
 * The repository members as the merged suspend lambda k_2 (kinds 11, 17, 18, 19) names them (the
 * repositories' own fields under the names that version of the code used), and the Retrofit calls in their compiled
 * form, with the caller's continuation.
 */
val FollowerRepository.api: FollowerApi get() = followerApi

val SelfieRepository.api: SelfieApi get() = selfieApi

val TimelineRepository.api: TimelineApi get() = timelineApi

val TimelineRepository.dao get() = timelineDao

/** The next followers page at [url] (FollowerApi.getFollowersPage). */
fun FollowerApi.getNextPage(url: String, completion: Continuation<*>): Any? =
    (suspend { getFollowersPage(url) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** SelfieApi.uploadSelfie */
fun SelfieApi.uploadSelfie(parts: List<MultipartBody.Part>, eventId: Long, completion: Continuation<*>): Any? =
    (suspend { uploadSelfie(parts, eventId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** TimelineApi.getTimeline */
fun TimelineApi.getTimeline(eventId: Long, completion: Continuation<*>): Any? =
    (suspend { getTimeline(eventId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** TimelineApi.getNextPage */
fun TimelineApi.getNextPage(url: String, completion: Continuation<*>): Any? =
    (suspend { getNextPage(url) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** The events list (k_2 kind 8: EventApi.getAllEvents). */
fun EventApi.getEvents(completion: Continuation<*>): Any? =
    (suspend { getAllEvents() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** The next events page at [url] (k_2 kind 9: EventApi.getEventsPage). */
fun EventApi.getNextPage(url: String, completion: Continuation<*>): Any? =
    (suspend { getEventsPage(url) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** The next notifications page at [url] (k_2 kind 14: NotificationApi.getNotificationsPage). */
fun NotificationApi.getNextPage(url: String, completion: Continuation<*>): Any? =
    (suspend { getNotificationsPage(url) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** Stores the fetched events (k_2 kind 8: EventRepository.insertEvents). */
fun EventRepository.storeEvents(events: List<*>, completion: Continuation<*>): Any? =
    (suspend { insertEvents(events as List<Event>) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** A page's items, as k_2 kinds 8 and 13 read them (PagedCollection.items). */
val <T> PagedCollection<T>.data: List<T> get() = items

/** The database each DAO runs on (k_2 kinds 6, 13, 22: Room's performSuspending takes it). */
val app.db.TableScope.database: androidx.room.RoomDatabase get() = dependencies

val app.db.ItemScope.database: androidx.room.RoomDatabase get() = dependencies

val app.db.ConverterScope.database: androidx.room.RoomDatabase get() = dependencies

/** The notifications cache DAO under the name k_2 kind 13 reads it by. */
val app.repository.NotificationRepository.dao get() = notificationsCacheDao

/** The GPS passings API under the name k_2 kind 12 reads it by (LivePassingRepository.gpsTrackingApi). */
val app.repository.LivePassingRepository.passingApi: app.remoteapi.GpsPassingApi get() = gpsTrackingApi

/** Sends a GPS passing (k_2 kind 12: GpsPassingApi.uploadGpsPassing). */
fun app.remoteapi.GpsPassingApi.sendPassing(passing: nu.veldezo.event_core.data.model.GpsPassing, completion: Continuation<*>): Any? =
    (suspend { uploadGpsPassing(passing) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** The participant API under the name k_2 kind 15 reads it by (ParticipantRepository.participantApi). */
val app.repository.ParticipantRepository.api: app.remoteapi.ParticipantApi get() = participantApi

/** The participants with these ids (k_2 kind 15: ParticipantApi.getParticipants). */
fun app.remoteapi.ParticipantApi.getParticipants(eventId: Long, ids: String, completion: Continuation<*>): Any? =
    (suspend { getParticipants(eventId, ids) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/**
 * Whether the event is fetched from the alternate source (k_2 kind 10). This version's event JSON carries no
 * such flag, so every event is fetched from the default source.
 */
val Event.usesAlternateSource: Boolean get() = false
