package panels

/**
 * The two sliding panels' states as their savers (app.maps.ComposeLambdaDispatcher kinds 1 and 2) read them: the
 * panel's offset now and whether it is expanded (PanelState) or shown (SwipePanelState); each is saved as the pair
 * (offset, flag). Written from its caller; no library class was found for it.
 */
class PanelOffset(private val read: () -> Float) {
    fun current(): Float = read()
}

class PanelState(@JvmField val offset: PanelOffset, @JvmField var isExpanded: Boolean)

class SwipePanelState(@JvmField val offset: PanelOffset, @JvmField var isVisible: Boolean)
