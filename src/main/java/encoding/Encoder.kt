package encoding

/** One Data Matrix encodation (the role of ZXing's datamatrix Encoder, which is not public): encodes from the state's position. */
interface Encoder {
    fun encodeAll(d: EncoderState)
}
