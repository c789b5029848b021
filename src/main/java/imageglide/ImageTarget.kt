package imageglide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.github.piasy.biv.loader.glide.ImageDownloadTarget
import com.github.piasy.biv.metadata.ImageInfoExtractor
import com.github.piasy.biv.loader.ImageLoader.Callback
import java.io.File

/**
 * The download target of the big-image loader (declared nowhere; written from SharedHelper.loadImage and
 * BigImageViewer's loader callback): Glide downloads [url] into a file; [loaded] is the loader's one-element
 * flag, set when the network download starts (a cache miss, reported by the HTTP progress support through
 * [onDownloadStart]), so that the finished file is reported as a cache miss or hit, then as the success; or
 * the failure. It is BigImageViewer's ImageDownloadTarget, which registers it with GlideProgressSupport while it loads.
 */
class ImageTarget(
    val url: String,
    private val loaded: BooleanArray,
    private val callback: Callback,
) : ImageDownloadTarget(url) {

    /** The image is not in the cache: its download starts. */
    override fun onDownloadStart() {
        loaded[0] = true
        callback.onStart()
    }

    /** Download progress in percent. */
    override fun onProgress(progress: Int) {
        callback.onProgress(progress)
    }

    override fun onDownloadFinish() {
        callback.onFinish()
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        super.onResourceReady(resource, transition)
        val imageType = ImageInfoExtractor.getImageType(resource)
        if (loaded[0]) {
            callback.onCacheMiss(imageType, resource)
        } else {
            callback.onCacheHit(imageType, resource)
        }
        callback.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback.onFail(RuntimeException("Failed to load image: $url"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
    }
}
