// R8 name `l70.h_2`: Tink's PrimitiveSet as TypedHolder's copy of KeysetHandle.getPrimitive fills it: [d] the primitive
// class, [b] the entries by output prefix (rm.f_2 -> list of rm.e_2), [c] the primary entry. Written from that caller
// (Tink 1.15's internal PrimitiveSet has another shape).
package l70

import java.util.concurrent.ConcurrentHashMap

open class h_2(@JvmField val d: Class<*>) {
    @JvmField
    val b: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    @JvmField
    var c: rm.e_2? = null

    /** getPrimitive(prefix): the entries whose output prefix is [identifier] (none if there are none). */
    fun D(identifier: ByteArray?): List<rm.e_2> {
        @Suppress("UNCHECKED_CAST")
        return (b[rm.f_2(identifier)] as List<rm.e_2>?) ?: emptyList()
    }
}
