package drawing

/**
 * The drawing state a draw scope's transforms work on (as app.dispatch5.DispatchingWrapper uses
 * it): the canvas, and the current size packed as two float bit patterns (width in the high 32
 * bits, height in the low 32).
 */
interface DrawState {
    /** The canvas operations the transforms use. */
    interface DrawCanvas {
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

        fun translate(dx: Float, dy: Float)

        fun rotate(degrees: Float)

        fun scale(sx: Float, sy: Float)
    }

    fun canvas(): DrawCanvas

    fun currentSize(): Long

    fun resize(size: Long)
}
