@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loader

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.PlatformFontLoader

/**
 * The platform font loader app.ui.common.UiHelpers.createFontResolver builds a font.FontResolver with: compose's
 * Android font loader for [context] (the app's fonts from resources and assets), as compose's own
 * createFontFamilyResolver(context) does. The decompiled call named an R8-merged class (kind 2) that no file declares.
 */
class PlatformLoaderConfig(context: Context) : LoaderConfig, PlatformFontLoader by AndroidFontLoader(context)
