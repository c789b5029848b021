package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.lang.reflect.InvocationTargetException

/**
 * Compose's ImageVector.Builder under the invented name the decompiled icon code uses: built with the library's
 * $default constructor (default size in dp, viewport, packed tint colour and blend mode, autoMirror, then the
 * callers' $default mask), paths added with addPath(nodes, fill), then build().
 */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder: ImageVector.Builder = try {
        builderDefault.newInstance(
            name, defaultWidth.dp.value, defaultHeight.dp.value, viewportWidth, viewportHeight, tintColor,
            tintBlendMode, autoMirror, defaults, null,
        )
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

    fun build(): ImageVector = builder.build()

    companion object {
        private val builderDefault = ImageVector.Builder::class.java.getConstructor(
            String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        )

        /** builder.addPath(pathData = nodes, fill = fill); the other path attributes keep their defaults. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: Brush?): VectorBuilder {
            builder.builder.addPath(pathData = nodes, fill = fill)
            return builder
        }
    }
}
