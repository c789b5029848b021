@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material

import app.remoteapi.FollowerApi
import app.remoteapi.SelfieApi
import app.remoteapi.TimelineApi
import app.repository.FollowerRepository
import app.repository.SelfieRepository
import app.repository.TimelineRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody

/**
 * The repository members as the merged suspend lambda k_2 (kinds 11, 17, 18, 19) names them (decision 1: the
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
