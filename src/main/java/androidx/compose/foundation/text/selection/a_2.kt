package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density

/**
 * R8 name androidx.compose.foundation.text.selection.a_2: ModalBottomSheetState's Saver restore: a new state at the
 * saved value with the density, confirm lambda, animation spec and skipHalfExpanded of rememberModalBottomSheetState.
 */
class a_2(
    @JvmField val density: Any?,
    @JvmField val confirm: Any?,
    @JvmField val animationSpec: Any?,
    @JvmField val skipHalfExpanded: Boolean,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = ModalBottomSheetState(
        saved as ModalBottomSheetValue, density as Density, confirm as (ModalBottomSheetValue) -> Boolean,
        animationSpec as AnimationSpec<Float>, skipHalfExpanded,
    )
}
