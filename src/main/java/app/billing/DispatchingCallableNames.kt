// Private kotlin-reflect members that app.billing.DispatchingCallable kinds 12 and 14 read (copies of the library's
// own lambdas), in the caller's package; read by reflection (decision T).
package app.billing

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor

/** BuiltInAnnotationDescriptor's builtIns (kind 14). */
val BuiltInAnnotationDescriptor.builtIns: KotlinBuiltIns
    get() = BuiltInAnnotationDescriptor::class.java.getDeclaredField("builtIns")
        .also { it.isAccessible = true }.get(this) as KotlinBuiltIns

/** ScopesHolderForClass's scopeFactory, (KotlinTypeRefiner) -> MemberScope (kind 12). */
@Suppress("UNCHECKED_CAST")
val ScopesHolderForClass<*>.scopeFactory: (Any?) -> Any?
    get() = ScopesHolderForClass::class.java.getDeclaredField("scopeFactory")
        .also { it.isAccessible = true }.get(this) as (Any?) -> Any?
