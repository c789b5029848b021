// R8 name xc.h_2: Coil 3's request extras keys (coil3.request imageRequests*.kt), as the memory-cache service reads them:
// a = transformations, b = maxBitmapSize, c = addLastModifiedToFileCacheKey.
package xc

import coil3.Extras
import coil3.request.addLastModifiedToFileCacheKey
import coil3.request.maxBitmapSize
import coil3.request.transformations
import coil3.size.Size
import coil3.transform.Transformation

object h_2 {
    @JvmField val a: Extras.Key<List<Transformation>> = Extras.Key.transformations
    @JvmField val b: Extras.Key<Size> = Extras.Key.maxBitmapSize
    @JvmField val c: Extras.Key<Boolean> = Extras.Key.addLastModifiedToFileCacheKey
}
