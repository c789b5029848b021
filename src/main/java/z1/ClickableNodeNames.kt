// R8 names z1.g_2 and z1.e_2 (compose foundation, package z1): AbstractClickableNode, as the app's merged copy of its
// private onFocusChange (ReceiverFunction kind 25) reads it, and that function's launch block (z1.e_2, kinds 0 and 1:
// the cancel of a key press, and of the indirect-pointer press, sent to the node's interaction source). The node's
// D (currentKeyPressInteractions), q (interactionSource), F (indirectPointerPressInteraction) and e1
// (initializeIndicationAndInteractionSourceIfNeeded) are private in foundation 1.10 and have no public API: they are
// reached by reflection; f1 is its onCancelKeyInput. MutableLongObjectMap's a (metadata), c (values) and
// a() (clear) and Modifier.Node's I0() (coroutineScope) are the library members under their R8 names.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST",
)
@file:JvmName("ClickableNodeNames")

package z1

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

typealias g_2 = AbstractClickableNode

private fun clickableField(name: String) =
    AbstractClickableNode::class.java.getDeclaredField(name).apply { isAccessible = true }

/** the key presses in progress, by key code */
val AbstractClickableNode.D: MutableLongObjectMap<PressInteraction.Press>
    get() = clickableField("currentKeyPressInteractions").get(this) as MutableLongObjectMap<PressInteraction.Press>

/** the interaction source the node emits to (null until one is given or created) */
val AbstractClickableNode.q: MutableInteractionSource?
    get() = clickableField("interactionSource").get(this) as MutableInteractionSource?

/** the press started by an indirect pointer, if any */
var AbstractClickableNode.F: PressInteraction.Press?
    get() = clickableField("indirectPointerPressInteraction").get(this) as PressInteraction.Press?
    set(value) = clickableField("indirectPointerPressInteraction").set(this, value)

/** initializeIndicationAndInteractionSourceIfNeeded() */
fun AbstractClickableNode.e1() {
    AbstractClickableNode::class.java.getDeclaredMethod("initializeIndicationAndInteractionSourceIfNeeded")
        .apply { isAccessible = true }.invoke(this)
}

/** onCancelKeyInput() */
fun AbstractClickableNode.f1() {
    AbstractClickableNode::class.java.getDeclaredMethod("onCancelKeyInput").apply { isAccessible = true }.invoke(this)
}

/** the map's metadata words (8 slots each) */
val MutableLongObjectMap<*>.a: LongArray get() = this.metadata

/** the map's value slots */
val MutableLongObjectMap<*>.c: Array<Any?> get() = this.values

/** clear() */
fun MutableLongObjectMap<*>.a() = clear()

/** the node's coroutine scope */
fun Modifier.Node.I0(): CoroutineScope = coroutineScope

/** The launch block that sends PressInteraction.Cancel(press) to the node's interaction source (kinds 0 and 1). */
class e_2(
    @JvmField val node: AbstractClickableNode,
    @JvmField val press: PressInteraction.Press,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { node.q?.emit(PressInteraction.Cancel(press)) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit?>)
}
