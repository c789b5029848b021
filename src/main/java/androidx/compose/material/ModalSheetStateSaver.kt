package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Density

/**
 * R8 name androidx.compose.material.u0_2: a merged two-argument lambda of compose-material (missing from the tree);
 * only the body its caller names is written: kind 10, ModalBottomSheetState's Saver save ({ it.currentValue }).
 * Another kind throws, naming itself.
 */
class u0_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = when (kind) {
        10 -> (value as ModalBottomSheetState).currentValue
        else -> throw IllegalStateException("u0_2 kind $kind not written")
    }
}

/**
 * R8 name androidx.compose.material.d3_2: rememberModalBottomSheetState's initializer: a new
 * ModalBottomSheetState(initialValue, density, confirmValueChange, animationSpec, isSkipHalfExpanded).
 */
class d3_2(
    @JvmField val value: Any?,
    @JvmField val density: Any?,
    @JvmField val confirm: Any?,
    @JvmField val animationSpec: Any?,
    @JvmField val skipHalfExpanded: Boolean,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = ModalBottomSheetState(
        value as ModalBottomSheetValue, density as Density, confirm as (ModalBottomSheetValue) -> Boolean,
        animationSpec as AnimationSpec<Float>, skipHalfExpanded,
    )
}
