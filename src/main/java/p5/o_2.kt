// R8 name p5.o_2: compose-ui's PopupLayout, as the inlined canCalculatePosition of app.chat2.ProviderLambda index 4
// reads it: h(popup) = its private parentLayoutCoordinates (read by reflection: no public getter exists),
// k() = LayoutCoordinates.isAttached; popupContentSize is the popup's own (internal) member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("PopupLayout_o_2")

package p5

import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.PopupLayout

typealias o_2 = PopupLayout

private val parentCoordinatesField by lazy {
    PopupLayout::class.java.getDeclaredField("parentLayoutCoordinates\$delegate").apply { isAccessible = true }
}

/** parentLayoutCoordinates (private) */
fun h(popup: PopupLayout): LayoutCoordinates? = (parentCoordinatesField.get(popup) as State<*>).value as LayoutCoordinates?

/** isAttached */
fun LayoutCoordinates.k(): Boolean = isAttached
