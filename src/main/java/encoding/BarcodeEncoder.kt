package encoding

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import java.util.AbstractMap

/** Encodes text as a barcode of the given format and size (zxing's writer, as the app names it). */
fun interface BarcodeEncoder {
    fun k(contents: String?, format: BarcodeFormat?, width: Int, height: Int, hints: AbstractMap<*, *>?): BitMatrix
}
