package com.skydoves.landscapist.crossfade

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Fade-in effect Modifier.Node element.
 *
 * @property key The key of the fade in effect.
 * @property durationMs The duration of the fade in tween animation.
 * @see ModifierNodeElement
 */
internal data class FadeInEffectElement(
    val key: MutableState<Any>,
    val durationMs: Int,
) : ModifierNodeElement<FadeInEffectNode>() {
    override fun create(): FadeInEffectNode {
        return FadeInEffectNode(key, durationMs)
    }

    /**
     * The existing node is reused when a new element is unequal to the previous one. Data-class
     * equality compares key and durationMs.
     */
    override fun update(node: FadeInEffectNode) {
        node.key = key
        node.durationMs = durationMs
    }
}
