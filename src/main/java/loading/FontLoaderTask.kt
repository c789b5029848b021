// Written from its caller (androidx.camera.core.f0_2 kind 13: emoji2's background loading of the default emoji font, as EmojiCompatInitializer does it); no library class stands under these names.
package loading

import android.content.Context

/** The background loader's context (the application context the initializer got). */
class FontLoaderTask(@JvmField val context: Context)
