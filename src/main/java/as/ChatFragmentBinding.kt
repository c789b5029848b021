package `as`

import androidx.compose.ui.node.ModifierNodeElement
import bs.Controller

/**
 * The modifier element that withController (ControllerBindingKt) adds: it creates the [ControllerNode] that records
 * the content into the controller's graphics layer, and hands a new [controller] to the node it already has.
 * Written from its caller and the node (the name is the one the caller gives it).
 */
class ChatFragmentBinding(val controller: Controller) : ModifierNodeElement<ControllerNode>() {
    override fun create(): ControllerNode = ControllerNode(controller)

    override fun update(node: ControllerNode) {
        node.controllerState.value = controller
    }

    override fun equals(other: Any?): Boolean = other is ChatFragmentBinding && other.controller == controller

    override fun hashCode(): Int = controller.hashCode()
}
