// Stands in for landscapist-transformation's BlurTransformationPlugin, which the registry does not serve: no blur is
// drawn (the painter is returned unchanged), as for the haze stand-in.
package com.skydoves.landscapist.transformation.blur

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.plugins.ImagePlugin

/** Blurs the loaded image by [radius] in the library; here the image is drawn as loaded. */
data class BlurTransformationPlugin(val radius: Int = 10) : ImagePlugin.PainterPlugin {
    @Composable
    override fun compose(imageBitmap: ImageBitmap, painter: Painter): Painter = painter
}
