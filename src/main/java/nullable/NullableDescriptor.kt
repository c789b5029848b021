@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package nullable

/** kotlinx.serialization's descriptor of a nullable type (its original is the non-null descriptor), as app.util4.ConverterBase names it. */
typealias NullableDescriptor = kotlinx.serialization.internal.SerialDescriptorForNullable
