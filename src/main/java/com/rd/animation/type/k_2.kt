package com.rd.animation.type

import com.google.android.material.internal.ViewUtils

/** R8 name of material's ViewUtils.RelativePadding, read through its R8 field names (a = start, b = top, c = end, d = bottom). */
open class k_2(padding: ViewUtils.RelativePadding) : ViewUtils.RelativePadding(padding) {
    val a: Int get() = start
    val b: Int get() = top
    val c: Int get() = end
    val d: Int get() = bottom
}
