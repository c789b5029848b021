package app.overscroll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The stretch overscroll's animation spec as app.overscroll.StretchOverscrollNode holds it (its `spec`): the
 * animatable that moves the content to the threshold and back (0 to 1). The name is the decompiler's; declared
 * nowhere in the sources, written from that caller with the member it reads.
 */
class CaptureSession(val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f))
