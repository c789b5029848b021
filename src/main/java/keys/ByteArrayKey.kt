package keys

/** A map key that compares a byte array by its contents (MultiRoleHolder kind 27's lookup). */
class ByteArrayKey(private val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is ByteArrayKey && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}
