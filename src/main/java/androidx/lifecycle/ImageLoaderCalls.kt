@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("ImageLoaderCalls")

package androidx.lifecycle

import coil3.RealImageLoader
import coil3.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * RealImageLoader.execute(request) in its compiled form, with the caller's continuation (as SuspendTaskRunner's
 * image task calls it): the result, or COROUTINE_SUSPENDED while the request runs.
 */
fun RealImageLoader.execute(request: ImageRequest, completion: Continuation<Any?>): Any? =
    (suspend { execute(request) }).startCoroutineUninterceptedOrReturn(completion)

/** ImageRequest.Builder's listener, as the task sets it (builder.listener = ...); read back from a built request. */
var ImageRequest.Builder.listener: ImageRequest.Listener?
    get() = build().listener
    set(value) {
        listener(value)
    }
