// R8 name androidx.compose.ui.layout.r1_2: the library's SubcomposeMeasureScope (the scope of a SubcomposeLayout
// measure lambda). k0 is subcompose(slotId, content); callers import androidx.compose.ui.layout.k0.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable

typealias r1_2 = SubcomposeMeasureScope

/** subcompose(slotId, content): content is a composable lambda object (ComposableLambdaImpl) */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.k0(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)
