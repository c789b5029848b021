package com.skydoves.landscapist.coil3

/** Platform specifies an optional enum for determining platform on which image is being loaded. */
public enum class Platform {
  /** Android. */
  Android,

  /** Non-Android. */
  NonAndroid,
}
