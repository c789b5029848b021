// Tink proto getters under the names R8 gave them, as TypedHolder's copies of Tink's keyset validation and primitive
// wrapping call them. In TypedHolder's package, so that it needs no imports.
@file:JvmName("TinkNames")

package app.keystore

import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import kotlin.reflect.KClass

/** Keyset.getKeyCount() */
fun Keyset.p(): Int = keyCount

/** Keyset.getKeyList() */
fun Keyset.q(): List<Keyset.Key> = keyList

/** Keyset.getPrimaryKeyId() */
fun Keyset.r(): Int = primaryKeyId

/** Keyset.Key.getKeyData() */
fun Keyset.Key.q(): KeyData = keyData

/** Keyset.Key.getKeyId() */
fun Keyset.Key.r(): Int = keyId

/** Keyset.Key.getOutputPrefixType() */
fun Keyset.Key.s(): OutputPrefixType = outputPrefixType

/** Keyset.Key.getStatus() */
fun Keyset.Key.t(): KeyStatusType = status

/** Keyset.Key.hasKeyData() */
fun Keyset.Key.u(): Boolean = hasKeyData()

/** KeyData.getKeyMaterialType() */
fun KeyData.q(): KeyData.KeyMaterialType = keyMaterialType

/** KeyData.getTypeUrl() */
fun KeyData.r(): String = typeUrl

/** KeyData.getValue() */
fun KeyData.s(): ByteString = value

/** KeyTemplate.getOutputPrefixType() */
fun KeyTemplate.p(): OutputPrefixType = outputPrefixType

/** KClass.isInstance(value) (R8's `r`, as the keyers' type check calls it) */
fun KClass<*>.r(value: Any?): Boolean = isInstance(value)

/** EncryptedKeyset.getEncryptedKeyset() */
fun com.google.crypto.tink.proto.EncryptedKeyset.o(): ByteString = encryptedKeyset

/** ByteString.toByteArray() */
fun ByteString.m(): ByteArray = toByteArray()

/**
 * The builder's copyOnWrite(), which R8 inlined before each setter. Protobuf's setters copy on write themselves, so
 * there is nothing left to do here.
 */
fun Keyset.Key.Builder.d() {
}

/** build() */
fun Keyset.Key.Builder.a(): Keyset.Key = build()

/** Keyset.Builder.build() */
fun Keyset.Builder.a(): Keyset = build()

/** The keyset the builder holds so far (R8's `b`, the builder's instance). */
val Keyset.Builder.b: Keyset get() = buildPartial()
