// R8 name rx.d_2: kotlin-reflect's DescriptorUtilsKt (descriptorUtil); f = classId.
package rx

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object d_2 {
    /** ClassifierDescriptor.classId */
    @JvmStatic
    fun f(descriptor: ClassifierDescriptor?): ClassId? = descriptor?.let { DescriptorUtilsKt.getClassId(it) }
}
