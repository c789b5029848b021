@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
)

package androidx.compose.ui.input.pointer

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode

/**
 * R8 name androidx.compose.ui.input.pointer.x_2: material-ripple's StateLayer (package-private in the library, so it
 * cannot be named) as r0_2 case 4 (the ripple node's hover/focus/drag state layer) builds and updates it. An x_2
 * holds the library's own StateLayer object ([layer]); its R8 fields are that object's fields (reflection):
 * a = bounded, b = rippleAlpha, c = animatedAlpha, d = interactions, e = currentInteraction. The kind (0) is the
 * only one in the sources.
 */
class x_2 private constructor(@JvmField val layer: Any) {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(
        constructor.newInstance(false, { RippleAlpha(0f, 0f, 0f, 0f) }),
    )

    var a: Boolean
        get() = field("bounded").getBoolean(layer)
        set(value) = field("bounded").setBoolean(layer, value)
    var b: Any?
        get() = field("rippleAlpha").get(layer)
        set(value) = field("rippleAlpha").set(layer, value)
    var c: Any?
        get() = field("animatedAlpha").get(layer)
        set(value) = field("animatedAlpha").set(layer, value)
    var d: Any?
        get() = field("interactions").get(layer)
        set(value) = field("interactions").set(layer, value)
    var e: Any?
        get() = field("currentInteraction").get(layer)
        set(value) = field("currentInteraction").set(layer, value)

    companion object {
        private val type: Class<*> by lazy { Class.forName("androidx.compose.material.ripple.StateLayer") }
        private val constructor by lazy {
            type.getDeclaredConstructor(java.lang.Boolean.TYPE, Function0::class.java).apply { isAccessible = true }
        }

        private fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }

        private val stateLayerField by lazy {
            RippleNode::class.java.getDeclaredField("stateLayer").apply { isAccessible = true }
        }

        /** the node's state layer (RippleNode's private stateLayer), or null before the first non-press interaction */
        fun of(node: RippleNode): x_2? = stateLayerField.get(node)?.let { x_2(it) }

        /** sets the node's state layer */
        fun set(node: RippleNode, layer: x_2?) = stateLayerField.set(node, layer?.layer)
    }
}

/** RippleNode's state layer (its private stateLayer field) as an x_2 */
var RippleNode.stateLayer: x_2?
    get() = x_2.of(this)
    set(value) = x_2.set(this, value)
