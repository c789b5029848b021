/*
 * Records a request's transformations on an ImageRequestBuilder twice: as an immutable list in the
 * extras under emptyKey, and as one joined string in the cache key extras under
 * "coil#transformations". The four shared fields each wrap a default value in g_2.
 */
package app.imageload

import com.google.common.cache.g_2
import immutable.ImmutableLists
import kotlin.jvm.internal.w_2
import lambdas.TransformLambda
import processing.Transformation
import sizes.Dimensions

object RequestTransformations {

    @JvmField
    val emptyKey = g_2(emptyList<Transformation>())

    @JvmField
    val cacheSizeKey = g_2(Dimensions.of(4096, 4096))

    @JvmField
    val falseKey = g_2(false)

    @JvmField
    val trueKey = g_2(true)

    @JvmStatic
    fun applyTransformations(builder: ImageRequestBuilder, vararg transformations: Transformation) {
        val transformationList = transformations.toList()
        builder.extrasBuilder().set(this.emptyKey, ImmutableLists.copyOf(transformationList))
        val objectRef = w_2()
        // Elements are joined with the default ", " separator, each rendered by the
        // TransformLambda, so the vararg order changes the stored string.
        val applyTransformations = transformationList.joinToString(
            transform = TransformLambda(6, objectRef),
        )
        if (applyTransformations != null) {
            builder.cacheKeyExtras().put("coil#transformations", applyTransformations)
        } else {
            builder.cacheKeyExtras().remove("coil#transformations")
        }
    }
}
