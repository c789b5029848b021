package com.google.android.gms.measurement.internal

/**
 * R8 name `measurement.internal.w_2`: the measurement library's flag supplier (`zza()` returns the flag's
 * current value). Written from its caller, app.compat.CompatProvider kinds 20-29; the served library's own
 * supplier interface is obfuscated under another name.
 */
interface w_2 {
    fun zza(): Any?
}
