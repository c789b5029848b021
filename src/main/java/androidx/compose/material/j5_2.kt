/*
 * Emits a layout node whose colour comes from v0_2.t using c, d and the current ElevationOverlay,
 * and whose modifier comes from v0_2.s with a, shape b, that colour, border e and f. A remembered
 * semantics block and a remembered pointer handler are added to the modifier before a top-start
 * box node is created, and the content g is composed inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import layout.BoxPolicies
import nodes.CompositeKeyHashes
import runtime.RuntimeSupport
import androidx.compose.ui.Alignment

class j5_2(
    @JvmField val a: Modifier,
    @JvmField val b: Shape,
    @JvmField val c: Long,
    @JvmField val d: Float,
    @JvmField val e: BorderStroke?,
    @JvmField val f: Float,
    @JvmField val g: ComposableLambda,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val overlay = composer.consume(z1_2.a) as ElevationOverlay
            val surfaceColor = v0_2.t(c, overlay, d, composer)
            val surfaceModifier = v0_2.s(a, b, surfaceColor, e, f)
            // Remembered slots are read in a fixed order on every composition, so the semantics
            // block and the pointer handler must stay in this sequence. Each is created only when
            // its slot is still empty and is reused after that.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = h0_2(8)
                composer.updateRememberedValue(semanticsBlock)
            }
            // The false argument leaves descendant semantics unmerged.
            val withSemantics = surfaceModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            var pointerHandler = composer.rememberedValue()
            if (pointerHandler === Composer.Empty) {
                pointerHandler = m5_2.a
                composer.updateRememberedValue(pointerHandler)
            }
            // Keying pointerInput on Unit means a recomposition never restarts the handler.
            val withPointerInput = withSemantics.pointerInput(Unit, pointerHandler as PointerInputEventHandler)
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, true)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(withPointerInput)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeSupport.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            RuntimeSupport.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            RuntimeSupport.set(composer, materialized, ComposeUiNode.SetModifier)
            // The content is composed after the node's setters run and before endNode, so it
            // becomes the node's children.
            g.invoke(composer, 0)
            composer.endNode()
            return
        }
        composer.skipToGroupEnd()
    }
}
