/*
 * Builds a layout node that measures as a top-start box around the modifier adjusted by a. It
 * picks one of two colours from b according to c and passes that colour, a value read from the
 * f7_2.b composition local and the content d to n6_2.b inside the node. The body is skipped when
 * the changed flags show nothing to redo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import layout.BoxPolicies
import modifiers.FloatModifiers
import nodes.CompositeKeyHashes
import runtime.RuntimeSupport
import androidx.compose.ui.Alignment

class h6(
    @JvmField val a: Float,
    @JvmField val b: l1_2,
    @JvmField val c: Boolean,
    @JvmField val d: (Composer, Int) -> Unit,
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var flags = changed
        // When bits 1 and 2 of changed are both clear, the caller has not said whether the
        // modifier changed, so the composer is asked: 4 marks it as changed and 2 as unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(modifier)) 4 else 2
        }
        // The body is skipped only when the bits under 0x13 read exactly 18; any other pattern,
        // such as a changed modifier setting 4, runs it.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val boxModifier = FloatModifiers.adjust(modifier, a)
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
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
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            RuntimeSupport.set(composer, materialized, ComposeUiNode.SetModifier)
            // The colour state is remembered inside its own replace group with a fixed key, so its
            // slot stays apart from the node's other slots.
            composer.startReplaceGroup(264799724)
            val color = if (c) b.t else b.u
            val colorState = RuntimeSupport.rememberUpdatedState(Color(color.toULong()), composer)
            composer.endReplaceGroup()
            n6_2.b(colorState.value.value.toLong(), (composer.consume(f7_2.b) as e7_2).g, d, composer, 0, 4)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
