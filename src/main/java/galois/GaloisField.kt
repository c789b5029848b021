package galois

import com.google.zxing.common.reedsolomon.GenericGF

/** ZXing's Galois fields under the name app.imageload.TypeDispatcher's MaxiCode decoder uses (GF(64)). */
object GaloisField {
    @JvmField
    val DEFAULT: GenericGF = GenericGF.MAXICODE_FIELD_64
}
