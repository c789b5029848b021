// R8 name `q4.a_2`: compose ui's InlineClassHelper statics; b(message) = throwIllegalStateException(message)
// (TaldeTroAction kind 1's "visitAncestors called on an unattached node" check).
package q4

object a_2 {
    /** throwIllegalStateException(message) */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
