/*
 * Checks whether the node derived from a KotlinType is a ProfileState declared inside an
 * AliasDescriptor, or, with the looser filter, either kind of node, and returns the answer as a
 * Boolean typed Any?.
 */
package nodes

import callbacks.ParticipantRepository2
import descriptors.AliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as ProfileState
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as x0_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2
import app.kotlin.types.P
import app.kotlin.types.f

class NodeTypeFilter(
    @JvmField val filterType: Int
) : ParticipantRepository2 {

    companion object {
        @JvmField
        val typedNodeFilter = NodeTypeFilter(0)

        @JvmField
        val anyNodeFilter = NodeTypeFilter(1)
    }

    /**
     * The cast throws ClassCastException for any value that is not x0_2; every filterType other
     * than 0 takes the looser branch.
     */
    override fun invoke(value: Any?): Any? {
        val type: x_2 = value as x0_2
        val node = type.P().f()
        return if (filterType == 0) {
            // ProfileState, объявленный внутри AliasDescriptor
            node is ProfileState && node.container() is AliasDescriptor
        } else {
            // Либо AliasDescriptor, либо ProfileState
            node is AliasDescriptor || node is ProfileState
        }
    }
}
