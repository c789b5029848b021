package model

/**
 * Linear interpolation as the camera animator calls it (declared nowhere in the sources): moves
 * [fraction] of the way from [start] to [end], counted from [base] (the callers pass the start value
 * as base, so fraction 0 gives start and 1 gives end).
 */
fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float =
    (end - start) * fraction + base
