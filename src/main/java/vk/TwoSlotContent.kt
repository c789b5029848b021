package vk

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The two slots of ViewVisibility.Content, one under the other; a missing slot is left out. */
@Composable
fun TwoSlotContent(modifier: Modifier?, top: ComposableLambda?, bottom: ComposableLambda?) {
    Column(modifier ?: Modifier) {
        top?.invoke(androidx.compose.runtime.currentComposer, 0)
        bottom?.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
