@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a2

import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

/**
 * R8 name a2.j_2: an R8-merged composed-modifier factory (Modifier, Composer, changed) -> Modifier (written from its
 * caller; no library class was found for it). [kind] picks the body, [first] and [second] are its captured values.
 * - 1 (magnifier centre, onSizeChanged): the text field magnifier (selection r1_2 kind 0): the platform magnifier,
 *   its centre animated as foundation's selection magnifier does (animatedSelectionMagnifier + Modifier.magnifier).
 * Another kind throws, naming itself.
 */
class j_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            1 -> {
                val center = first as () -> Any?
                val onSizeChanged = second as (Any?) -> Any?
                return (p1 as Modifier).animatedSelectionMagnifier(
                    magnifierCenter = { center() as Offset },
                    platformMagnifier = { animatedCenter ->
                        Modifier.magnifier(
                            sourceCenter = { animatedCenter() },
                            onSizeChanged = { size: DpSize -> onSizeChanged(size) },
                        )
                    },
                )
            }
            else -> throw IllegalStateException("a2.j_2 kind $kind is not in the sources")
        }
    }
}
