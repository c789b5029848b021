package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** kotlin-reflect's descriptor helpers under the invented name app.util3.CommonUtils calls. */
object CollectionHelpers {
    /** DescriptorUtilsKt.fqNameSafe: the class's fully qualified name (kotlin.Result for Result). */
    fun fqNameOf(descriptor: ClassDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(descriptor)
}
