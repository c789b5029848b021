// Reflection: foundation-layout's Box places each child with BoxKt.placeInBox, which is private in the
// library (the child's own BoxChildDataNode alignment, else the Box's, within the Box's size). layout.BoxLayouts'
// placeInBox (material o0_2 kind 1) calls the library's function through this differently named one.
@file:JvmName("BoxPlaceNames")

package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

private val placeInBoxMethod by lazy {
    Class.forName("androidx.compose.foundation.layout.BoxKt").getDeclaredMethod(
        "placeInBox", Placeable.PlacementScope::class.java, Placeable::class.java, Measurable::class.java,
        LayoutDirection::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Alignment::class.java,
    ).apply { isAccessible = true }
}

/** placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment) in the placement scope */
fun Placeable.PlacementScope.placeBoxChild(
    placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int,
    alignment: Alignment,
) {
    placeInBoxMethod.invoke(null, this, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
}
