package i6

import com.bumptech.glide.load.engine.Resource

/** Written new from app.callback.TaskRunner (kind 6): the image loader's release of a finished resource (Glide recycles it). */
object ImageLoader {
    @JvmStatic
    fun release(resource: Resource<*>) {
        resource.recycle()
    }
}
