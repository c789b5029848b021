// Written from its caller (app.ui.helpers.resetAndSeek); no library class was found for it.
package app.canvas

/** A scheduler whose controller can be reset and which can be moved to a position (resetAndSeek: reset, then seek). */
interface CanvasLayerScope {
    fun controller(): Controller

    fun seekTo(position: Long)

    /** The part of the scheduler that reset() puts back to its start. */
    interface Controller {
        fun reset()
    }
}
