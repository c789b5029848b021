package androidx.compose.ui.text.input

/**
 * R8 name androidx.compose.ui.text.input.q_2 as app.shared.SharedHelper's extension writer uses it: kotlin-reflect's
 * protobuf CodedOutputStream (the stream the extensions are written to).
 */
typealias q_2 = kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream

/** CodedOutputStream.writeTag(fieldNumber, wireType) (R8 name K). */
fun q_2.K(fieldNumber: Int, wireType: Int) {
    writeTag(fieldNumber, wireType)
}
