// R8 name ty.e1_2 (in kotlinx-coroutines' package ty): written from its caller (ReceiverFunction kind 16, a bound
// reference that hands a failure, or null, to its receiver's l); no library class was found for it.
package ty

interface e1_2 {
    /** Takes the failure (null: none) the reference was called with. */
    fun l(cause: Throwable?)
}
