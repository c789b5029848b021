@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// The merged lambdas of this package (d0_2) set graphics-layer properties by their JVM setter names.

/** scaleX = value */
fun GraphicsLayerScope.setScaleX(value: Float) {
    scaleX = value
}

/** scaleY = value */
fun GraphicsLayerScope.setScaleY(value: Float) {
    scaleY = value
}

/** alpha = value */
fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}

/** transformOrigin = TransformOrigin(packed), the origin given as its packed value. */
fun GraphicsLayerScope.setTransformOrigin(packed: Long) {
    transformOrigin = TransformOrigin(packed)
}

/** MutexImpl.unlock(owner) under R8's name. */
fun kotlinx.coroutines.sync.Mutex.c(owner: Any?) = unlock(owner)

/** Semaphore.release() under R8's name. */
fun kotlinx.coroutines.sync.Semaphore.d() = release()
