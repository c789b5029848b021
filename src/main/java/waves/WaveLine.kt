package waves

import androidx.compose.ui.graphics.Color

/**
 * One animated wave line of the breathing waves background (d0_2 kind 18): the line's resting y
 * (baseline, px), how far its points swing up and down (amplitude, px) and its stroke colour.
 */
class WaveLine(val baseline: Float, val amplitude: Float, val color: Color)
