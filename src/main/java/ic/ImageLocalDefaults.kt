// R8 names ic.b_2 / ic.m_2 (package ic = Coil 3 compose, see ic.k_2): the default values of Coil's two composition
// locals, built lazily by app.timeline.LazyDefaults kinds 9 and 10: LocalAsyncImageModelEqualityDelegate's
// AsyncImageModelEqualityDelegate.Default and LocalAsyncImagePreviewHandler's AsyncImagePreviewHandler.Default.
@file:OptIn(ExperimentalCoilApi::class)

package ic

import coil3.annotation.ExperimentalCoilApi
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler

object b_2 {
    @JvmField
    val a: AsyncImageModelEqualityDelegate = AsyncImageModelEqualityDelegate.Default
}

object m_2 {
    @JvmField
    val a: AsyncImagePreviewHandler = AsyncImagePreviewHandler.Default
}
