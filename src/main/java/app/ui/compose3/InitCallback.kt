package app.ui.compose3

import androidx.emoji2.text.EmojiCompat
import app.generated.MutableValueHolder

/**
 * emoji2 init callback of compose-ui's emoji font-load state (app.delegate.ObjectDelegate.acquireDrmSession):
 * once EmojiCompat has loaded, the holder becomes true; a failed load leaves it false. [owner] is the state's owner.
 */
class InitCallback(
    private val holder: MutableValueHolder<Any?>,
    @JvmField val owner: Any?,
) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        holder.setValue(true)
    }
}
