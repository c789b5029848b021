package blocks

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The liveData blocks of the participant detail page's banner slots (banner: kind 3, secondaryBanner: kind 2). The app
 * declares no source for these banners, so each slot gets one value, null: no banner shown.
 */
class LiveDataBlock(val arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(null)
    }
}
