package app.chat.adapter

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

/**
 * The chat rows' Glide calls name the transformation they require with Glide's internal
 * transform(transformation, isRequired); every public transform makes it required.
 */
fun <T> RequestBuilder<T>.transform(transformation: Transformation<Bitmap>, isRequired: Boolean): RequestBuilder<T> =
    transform(transformation)
