// R8 name com.google.android.gms.measurement.internal.l_2 (app.forgotpassword.SwitchProvider kind 27, built with the
// size in bytes and the weak cache): Coil 3's internal RealStrongMemoryCache(maxSize, weakMemoryCache).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.google.android.gms.measurement.internal

typealias l_2 = coil3.memory.RealStrongMemoryCache
