package app.base

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.ImageLoader

/**
 * Declared nowhere in the sources: the R8-merged holder the chat image viewer sets up in onCreateView
 * (`HandleHolder.instance = HandleHolder(19, loader)`). Kind 19 is BigImageViewer's singleton built around its
 * image loader: setting [instance] to such a holder initializes BigImageViewer with that loader
 * (BigImageViewer.initialize, the public API for the private constructor and field R8 wrote here).
 */
class HandleHolder(@JvmField val kind: Int, @JvmField val value: Any?) {
    companion object {
        @JvmStatic
        var instance: HandleHolder? = null
            set(holder) {
                field = holder
                if (holder != null && holder.kind == 19) {
                    BigImageViewer.initialize(holder.value as ImageLoader)
                }
            }
    }
}
