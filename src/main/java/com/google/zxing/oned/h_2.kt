// R8 name com.google.zxing.oned.h_2 (kind 0): ZXing's EAN-13 writer (EAN13Writer), as the app's BarcodeEncoder whose k
// is encode; the UPC-A writer hands it its codes with a leading zero.
package com.google.zxing.oned

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import encoding.BarcodeEncoder
import com.google.zxing.common.BitMatrix
import java.util.AbstractMap

class h_2(val kind: Int) : BarcodeEncoder {
    private val writer = EAN13Writer()

    @Suppress("UNCHECKED_CAST")
    override fun k(contents: String?, format: BarcodeFormat?, width: Int, height: Int, hints: AbstractMap<*, *>?): BitMatrix =
        writer.encode(contents, format, width, height, hints as Map<EncodeHintType, *>?)
}
