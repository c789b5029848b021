package com.skydoves.landscapist.crossfade

/**
 * Represents the different states of an image loading transition.
 */
private enum class ImageLoadTransitionState {
  /** Represents the state when the image source has successfully loaded. */
  Loaded,

  /** Represents the state when the image source is empty. */
  Empty,
}
