package app.drawing

/**
 * A scroll position whose consume step (ActionHandler kind 14) moves by whole pixels and carries the
 * fraction in [accumulator], clamped to [maxValue] (compose-foundation's ScrollState keeps these
 * private); written from its caller; no library class was found for it.
 */
interface ScrollState {
    val value: Position
    var accumulator: Float
    val maxValue: Position

    interface Position {
        fun position(): Int

        fun setPosition(position: Int)
    }
}
