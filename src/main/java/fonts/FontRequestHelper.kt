// Written from its caller (androidx.camera.core.f0_2 kind 13: emoji2's background loading of the default emoji font, as EmojiCompatInitializer does it); no library class stands under these names.
package fonts

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import emoji.FontMetadataLoader

object FontRequestHelper {
    /** The device's emoji font provider (DefaultEmojiCompatConfig.create), or null when there is none. */
    @JvmStatic
    fun findProvider(context: Context): ProviderConfig? =
        DefaultEmojiCompatConfig.create(context)?.let { ProviderConfig(FontMetadataLoader(it)) }

    /** The provider's config as kind 13 reads it: its metadata loader. */
    class ProviderConfig(@JvmField val loader: Any)
}
