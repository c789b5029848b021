// Private kotlin-reflect members that app.billing.DispatchingCallable kinds 2, 12 and 14 read (copies of the library's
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

private val settingsComputationField =
    kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns::class.java.getDeclaredField("settingsComputation")
        .also { it.isAccessible = true }

/** JvmBuiltIns's settingsComputation (R8 f; kind 2 is the customizer's `settingsComputation?.invoke()` lambda). */
@Suppress("UNCHECKED_CAST")
var kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.f: (() -> Any?)?
    get() = settingsComputationField.get(this) as (() -> Any?)?
    set(value) {
        settingsComputationField.set(this, value)
    }

/** Function0.invoke, by its R8 name (e). */
fun (() -> Any?).e(): Any? = invoke()

/** KotlinBuiltIns.getBuiltInClassByFqName(fqName), as kind 14 names it. */
fun KotlinBuiltIns.getBuiltInClass(fqName: kotlin.reflect.jvm.internal.impl.name.FqName) = getBuiltInClassByFqName(fqName)
