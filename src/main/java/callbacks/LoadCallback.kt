// Written from its caller (androidx.camera.core.f0_2 kind 13: emoji2's background loading of the default emoji font, as EmojiCompatInitializer does it); no library class stands under these names.
package callbacks

import androidx.emoji2.text.EmojiCompat

/** The emoji metadata callback kind 13 reports to; reportError is onFailed. */
abstract class LoadCallback : EmojiCompat.MetadataRepoLoaderCallback() {
    fun reportError(error: Throwable) = onFailed(error)
}
