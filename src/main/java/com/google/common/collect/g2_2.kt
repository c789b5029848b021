package com.google.common.collect

/**
 * R8 name `com.google.common.collect.g2_2`: Guava's ImmutableList as a return type (the track-info list that
 * profile.setup.DispatchingCallback.create builds with g0_2 and returns; g0_2.h() is build()).
 */
typealias g2_2<E> = ImmutableList<E>
