package descriptors

/** kotlinx.serialization's SerialDescriptor under the name app.util4.ConverterBase and app.forgotpassword.SwitchProvider use. */
typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
