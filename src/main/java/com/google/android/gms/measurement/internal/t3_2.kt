// R8 name `measurement.internal.t3_2`: not a measurement class but compose animation-core's
// VectorizedInfiniteRepeatableSpec (animation.InfiniteRepeatableSpec.vectorize builds it from the vectorized
// spec, the repeat mode and the start delay; TypedHolder imports the name too).
package com.google.android.gms.measurement.internal

typealias t3_2<V> = androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec<V>
