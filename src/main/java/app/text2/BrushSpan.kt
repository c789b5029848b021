@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// compose ui-text's ShaderBrushSpan under the name app.ui.DispatchingThunk kind 2 (a copy of the span's shader state
// lambda) gives it. The span keeps its size state private, so sizeState reads it by reflection.
package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.style.ShaderBrushSpan

typealias BrushSpan = ShaderBrushSpan

/** The state behind the span's size (the size of the text it paints). */
@Suppress("UNCHECKED_CAST")
val BrushSpan.sizeState: MutableState<Any?>
    get() = ShaderBrushSpan::class.java.getDeclaredField("size\$delegate").apply { isAccessible = true }.get(this) as MutableState<Any?>

/** The span's brush. */
val BrushSpan.brush: ShaderBrush
    get() = shaderBrush
