@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose graphics names under the decompiler's names, used by the border drawing of ActionHandler kind 12 (a copy
// of foundation's border: an outline drawn as a stroke, through a cached offscreen bitmap for generic paths).
package app.compose.bridge

import android.graphics.Bitmap
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

/** Outline.Generic: an outline given by a path. */
typealias PathPainter = Outline.Generic

/** Outline.Rounded: an outline given by a rounded rect. */
typealias SourceHandleValue = Outline.Rounded

/** Outline.Rectangle: an outline given by a rect. */
typealias KeyedValue = Outline.Rectangle

/** Makes compose paths (the decompiled `PathFactory.create()` = `Path()`). */
object PathFactory {
    @JvmStatic
    fun create(): Path = Path()
}

/** An image bitmap config as its int value (compose's ImageBitmapConfig: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
class ConfigKey(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is ConfigKey && other.value == value

    override fun hashCode() = value
}

/** Compose's mapping of an Android bitmap config to an ImageBitmapConfig value. */
object BitmapConfigs {
    @JvmStatic
    fun keyOf(config: Bitmap.Config): Int = when {
        config == Bitmap.Config.ALPHA_8 -> 1
        config == Bitmap.Config.RGB_565 -> 2
        android.os.Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 3
        android.os.Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE -> 4
        else -> 0
    }
}

/** Offscreen bitmaps and canvases of the border cache. */
object Outlines {
    /** An image bitmap of the given size and config value (ConfigKey's values). */
    @JvmStatic
    fun createBitmap(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(width, height, ImageBitmapConfig(config))

    /** A compose canvas that draws into the bitmap. */
    @JvmStatic
    fun createCanvas(bitmap: ImageBitmap): Canvas = Canvas(bitmap)
}

/**
 * A colour filter that blends one packed colour with the given blend mode value (compose's BlendMode values,
 * 5 = SrcIn: the border's tint of an alpha-only bitmap).
 */
class ColorOverlay(@JvmField val color: Long, @JvmField val blendMode: Int) {
    fun toColorFilter(): ColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
}
