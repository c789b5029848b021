package com.garnoro.close.api.facade

import android.graphics.BitmapFactory
import cache.CacheKey
import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import com.garnoro.close.model.transfer.ImageData
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * The Close API's image calls; [closerApiClient] is set by [ImageApiFacade_MembersInjector].
 */
class ImageApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /** The image's bytes, with the size read from them and the format from the answer's media type. */
    fun getImageData(imageKey: CacheKey, successCallback: (ImageData) -> Unit, failureCallback: (Failure) -> Unit) {
        closerApiClient.closerApi.getImageData(imageKey.toString()).enqueue(
            CloserApiCallback<ResponseBody>(
                { body ->
                    val format = body.contentType()?.subtype ?: "jpeg"
                    val bytes = body.bytes()
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                    successCallback(ImageData(bytes, bounds.outWidth.toLong(), bounds.outHeight.toLong(), format))
                },
                baseFailureCallback(failureCallback),
            ),
        )
    }
}
