/*
 * Loads a chat image into a view through Glide: the metadata's URL is fetched at the given
 * priority, center-cropped, then rounded on the chosen corners, with its update time as the cache
 * signature.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.chat.enums.CornerType
import app.glide.signature.DateSignature
import app.util.CornerTypeTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.garnoro.close.model.ImageMeta

/** Loads a chat image into a view, cropped and rounded on the given corners, cached by its update time. */
object ImageLoader {

    /**
     * Transformations run in order, so the corners are rounded on the already cropped bitmap.
     */
    @JvmStatic
    fun load(
        context: Context,
        imageView: ImageView,
        imageMeta: ImageMeta,
        cornerType: CornerType,
        cornerRadius: Int,
        priority: Priority,
        callback: RequestListener<Drawable>?,
    ) {
        // The signature joins the cache key, so loads of one URL share a cached result only while
        // updatedAt gives the same time, and a null date counts as 0.
        Glide.with(context)
            .load(imageMeta.url)
            .signature(DateSignature(imageMeta.updatedAt))
            .priority(priority)
            .transform(MultiTransformation(CenterCrop(), CornerTypeTransform(cornerRadius, cornerType)))
            .listener(callback)
            .into(imageView)
    }
}
