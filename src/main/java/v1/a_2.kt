// R8 name `v1.a_2`: androidx.collection's runtime helpers (throwIndexOutOfBoundsException ...), as TypedHolder's copy
// of MutableLongList.addAll(index, elements) calls d(message) when the index is out of range.
package v1

object a_2 {
    /** throwIndexOutOfBoundsException(message) */
    @JvmStatic
    fun d(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
