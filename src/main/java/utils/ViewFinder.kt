package utils

import androidx.camera.core.ImageReaderProxys
import androidx.camera.core.impl.ImageReaderProxy

/**
 * R8's name in CompatBridge for CameraX's ImageReaderProxys: newImageReader = createIsolatedReader(width, height,
 * format, maxImages).
 */
object ViewFinder {
    @JvmStatic
    fun newImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderProxy =
        ImageReaderProxys.createIsolatedReader(width, height, format, maxImages)
}
