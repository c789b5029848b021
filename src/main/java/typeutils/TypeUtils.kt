package typeutils

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** Invented name of the decompiled sources for kotlin-reflect's type utilities (typeUtil.TypeUtilsKt). */
object TypeUtils {
    /** The type with every argument replaced by a star projection (replaceArgumentsWithStarProjections). */
    @JvmStatic
    fun eraseArguments(type: KotlinType): UnwrappedType = TypeUtilsKt.replaceArgumentsWithStarProjections(type).unwrap()
}
