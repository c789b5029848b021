package `as`

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode
import bs.Controller
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Node that records its content into the graphics layer of the current [Controller]
 * and then draws that layer.
 */
public class ControllerNode(controller: Controller) : Modifier.Node(), DrawModifierNode {
  /**
   * Holds the current [Controller].
   */
  public val controllerState: MutableStateFlow<Controller> = MutableStateFlow(controller)

  override fun onAttach() {
    coroutineScope.launch {
      // collectLatest cancels the collection of the previous controller's requests when a new
      // controller is set, so only the current controller is served.
      controllerState.collectLatest { controller ->
        controller.requests.collect(EventFlowHandler(0, this@ControllerNode))
      }
    }
  }

  override fun ContentDrawScope.draw() {
    // The content is recorded into the layer first, so that the draw below shows this frame.
    controllerState.value.graphicsLayer.record { this@draw.drawContent() }

    drawLayer(controllerState.value.graphicsLayer)
  }
}
