package app.dispatch3

import ui.widgets.OverlayPanel

/**
 * Written from its caller; no library class was found for it. The merged Runnable the overlay panel
 * builds as its hide animation's end action (kind 12, [target] = the OverlayPanel): the panel's root leaves its
 * container, so the detach cleanup resets its flags. Another kind throws, naming itself.
 */
class RunnableAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                val panel = target as OverlayPanel
                panel.container.removeView(panel.binding.root)
            }
            else -> throw IllegalStateException("RunnableAdapter kind $kind is not in the sources")
        }
    }
}
