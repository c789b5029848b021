@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h4

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * R8 name h4.e_2: compose-ui's ImageVector.Builder, made the way compiled icon code makes it (sizes in dp, the
 * tint as a packed colour, and the default mask of the constructor: bit 5 leaves the tint colour unspecified, bit 6
 * the blend mode SrcIn). [b] builds the icon; [a] adds a filled path.
 */
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    /** build() */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = fill), every other path attribute at its default. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, pathData: List<*>, fill: Brush?) {
            builder.builder.addPath(pathData as List<PathNode>, fill = fill)
        }
    }
}
