/*
 * Forwards a load result to the handler together with its cache key; id 0 casts the argument to
 * Failure, and any other id casts it to nullable ImageMeta.
 */
package app.chat.sync2

import com.garnoro.close.api.base.Failure
import cache.CacheKey
import com.garnoro.close.model.ImageMeta

class ResultCallback(
    private val chatDeeplinkHandler: (CacheKey, Any?) -> Unit,
    private val nftToken: CacheKey,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(chatDeeplink: Any?) {
        if(id !=0){
            chatDeeplinkHandler(nftToken, chatDeeplink as ImageMeta?)
        }else{
            chatDeeplinkHandler(nftToken, chatDeeplink as Failure)
        }
    }
}
