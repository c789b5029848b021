package imagestate

import com.skydoves.landscapist.DataSource

/**
 * The decompiler's names for the image states (landscapist's CoilImageState) that the image-loading flow sends:
 * a loaded image with where it came from, or a failure with the error image and its cause.
 */
sealed class ImageState

/** CoilImageState.Success(image, dataSource) */
class ImageSuccess(val image: Any?, val dataSource: DataSource) : ImageState()

/** CoilImageState.Failure(image, reason) */
class ImageFailure(val image: Any?, val reason: Throwable?) : ImageState()

/** Holds the image loader the flow requests with (landscapist's LocalCoilImageLoader value). */
class ImageLoaderHolder(val loader: coil3.ImageLoader)

/** CoilImageState.Loading: sent when the request starts (listeners.RequestListener). */
object ImageLoading : ImageState()
