// R8 name ox.f_2: kotlin-reflect's InlineClassesUtilsKt; c = isInlineClass.
package ox

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object f_2 {
    /** DeclarationDescriptor.isInlineClass() */
    @JvmStatic
    fun c(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isInlineClass(descriptor)
}
