package com.google.android.gms.measurement.internal

/**
 * R8 name `measurement.internal.f0_2`: the measurement library's flag registry; `a` is the list of all flag
 * suppliers (read and not used by app.compat.CompatProvider). Written from its caller: no flag is registered.
 */
object f0_2 {
    @JvmField
    val a: List<w_2> = emptyList()
}
