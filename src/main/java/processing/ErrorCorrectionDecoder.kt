package processing

import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder

/**
 * ZXing's ReedSolomonDecoder as R8 merged it ([kind] is the merged-class id the caller passes: 9 for the MaxiCode
 * decoder of app.imageload.TypeDispatcher kind 17): decode corrects the received codewords in place.
 */
class ErrorCorrectionDecoder(val kind: Int, field: GenericGF) {
    private val decoder = ReedSolomonDecoder(field)

    fun decode(received: IntArray, twoS: Int) = decoder.decode(received, twoS)
}
