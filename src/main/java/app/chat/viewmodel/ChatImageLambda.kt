/*
 * Routes two-argument callbacks into ChatViewModel, with t choosing the branch. Branch 0 forwards
 * the second argument as a LoadState to the failure callback. Other branches cache non-null
 * metadata under its key; branch 1 then refreshes users, while every other value refreshes the
 * header and full state.
 */
package app.chat.viewmodel

import cache.CacheKey
import com.garnoro.close.model.ImageMeta
import app.data.result.LoadState

class ChatImageLambda(val viewModel: ChatViewModel, val t: Int) : (Any?, Any?) -> Unit {
    override fun invoke(obj: Any?, obj2: Any?) {
        when (this.t) {
            0 -> {
                // The first argument is ignored here.
                viewModel.failureCallback.invoke(obj2 as LoadState)
            }
            1 -> {
                val imageKey = obj as CacheKey
                val imgMeta = obj2 as ImageMeta?
                if (imgMeta != null) {
                    viewModel.imageMetas.put(imageKey, imgMeta)
                }
                viewModel.publishUsers()
            }
            else -> {
                val imageKey = obj as CacheKey
                val imgMeta = obj2 as ImageMeta?
                if (imgMeta != null) {
                    viewModel.imageMetas.put(imageKey, imgMeta)
                }
                viewModel.updateHeader()
                viewModel.publishState()
            }
        }
    }
}
