package valueclass

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's InlineClassesUtilsKt checks under the invented name app.util3.CommonUtils calls. */
object ValueClassChecks {
    fun isValueClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isValueClass(descriptor)

    fun isInlineClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isInlineClass(descriptor)

    /** needsMfvcFlattening: a multi-field value class type that is flattened into its fields. */
    fun needsFlattening(type: KotlinType): Boolean = InlineClassesUtilsKt.needsMfvcFlattening(type)
}
