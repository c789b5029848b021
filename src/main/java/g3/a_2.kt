// R8 name `g3.a_2`: Tink's key type manager as TypedHolder's copy of KeysetHandle.getPrimitive (and its kind 9) uses
// it: [b] the key class, [c] the primitive factories by primitive class, u(serialized) parses a key, y(key) validates
// it. Tink 1.15 keeps KeyTypeManager's parsing internal, so this adapts the registered public KeyManager:
// the key stays serialized and the manager parses and validates it when it builds the primitive.
package g3

import com.google.crypto.tink.KeyManager
import com.google.crypto.tink.shaded.protobuf.ByteString

open class a_2(@JvmField val a: KeyManager<*>) {
    @JvmField
    val b: Class<*> = ByteString::class.java

    @JvmField
    val c: Map<Class<*>, tm.a_2> = mapOf(a.primitiveClass to tm.a_2 { key -> a.getPrimitive(key as ByteString) })

    fun u(serializedKey: ByteString): Any = serializedKey

    fun y(key: Any?) {
    }

    override fun toString(): String = a.keyType
}
