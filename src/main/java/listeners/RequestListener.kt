package listeners

import coil3.request.ImageRequest
import imagestate.ImageLoading
import kotlinx.coroutines.channels.ProducerScope

/**
 * The image request's listener of the image-loading flow (merged coroutine task 17 of androidx.lifecycle.c1_2,
 * landscapist-coil3's request flow): [kind] 26 sends the loading state into the flow's producer [scope] when the
 * request starts, as landscapist's own start callback sends CoilImageState.Loading.
 */
class RequestListener(
    @JvmField val kind: Int,
    @JvmField val scope: Any?,
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        when (kind) {
            26 -> {
                @Suppress("UNCHECKED_CAST")
                (scope as ProducerScope<Any?>).trySend(ImageLoading)
            }
            else -> throw IllegalStateException("RequestListener kind $kind")
        }
    }
}
