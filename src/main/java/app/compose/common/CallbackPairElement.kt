/*
 * Compose modifier element that puts two key-event callbacks on a KeyInputModifierNode: the
 * leading callback becomes onKeyEventHandler and the trailing one becomes
 * onPreviewKeyEventHandler. create sets them on a new node, and update rewrites them on an
 * existing node. Compose skips update when the new element equals the old one.
 */
package app.compose.common

import android.view.KeyEvent
import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackPairElement(
    val leadingCallback: ((KeyEvent)->Boolean)?,
    val trailingCallback: ((KeyEvent)->Boolean)?
) : ModifierNodeElement<KeyInputModifierNode>() {
    override fun create(): KeyInputModifierNode = KeyInputModifierNode().apply {
        onKeyEventHandler = leadingCallback
        onPreviewKeyEventHandler = trailingCallback
    }

    override fun update(node: KeyInputModifierNode) {
        node.onKeyEventHandler = leadingCallback
        node.onPreviewKeyEventHandler = trailingCallback
    }

    override fun hashCode(): Int = (leadingCallback?.hashCode() ?: 0) * 31 +
            (trailingCallback?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CallbackPairElement -> false
        // Callbacks are compared by reference, so a new lambda instance counts as a change even
        // when its code is the same.
        leadingCallback !== other.leadingCallback -> false
        trailingCallback !== other.trailingCallback -> false
        else -> true
    }
}
