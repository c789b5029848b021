package typeutil

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** kotlin-reflect's type helpers under the invented name app.util3.CommonUtils calls. */
object TypeHelpers {
    /** TypeUtilsKt.representativeUpperBound: the first class-like upper bound, else the first bound. */
    fun representativeUpperBound(typeParameter: TypeParameterDescriptor): KotlinType =
        TypeUtilsKt.getRepresentativeUpperBound(typeParameter)
}
