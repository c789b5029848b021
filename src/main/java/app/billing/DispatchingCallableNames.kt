// Private kotlin-reflect members that app.billing.DispatchingCallable kinds 2, 12 and 14 read (copies of the library's
// own lambdas), in the caller's package; read by reflection.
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

/** StarProjectionImpl's private typeParameter (kind 4, the projection's lazy type). */
val kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl.b: kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
    get() = kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl::class.java.getDeclaredField("typeParameter")
        .also { it.isAccessible = true }.get(this) as kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/** NewCapturedTypeConstructor's private supertypesComputation (kind 6, the constructor's lazy supertypes). */
@Suppress("UNCHECKED_CAST")
val kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor.b: (() -> Any?)?
    get() = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor::class.java
        .getDeclaredField("supertypesComputation").also { it.isAccessible = true }.get(this) as (() -> Any?)?

/** An option property's current value (ObservableProperty's private value; kind 15). */
val kotlin.properties.ObservableProperty<*>.value: Any?
    get() = kotlin.properties.ObservableProperty::class.java.getDeclaredField("value")
        .also { it.isAccessible = true }.get(this)

/**
 * The enum entry class whose scope this is (kind 21 is EnumEntrySyntheticClassDescriptor.EnumEntryScope's
 * computeAllDeclarations; the scope class is package-private, its outer instance is read by reflection).
 */
val kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl.owner: kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
    get() = javaClass.getDeclaredField("this\$0").also { it.isAccessible = true }
        .get(this) as kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor

/** The enum entry's member names (its private enumMemberNames lazy value). */
@Suppress("UNCHECKED_CAST")
val kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor.memberNames: () -> Any?
    get() = kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor::class.java
        .getDeclaredField("enumMemberNames").also { it.isAccessible = true }.get(this) as () -> Any?

/** getContributedFunctions(name, location) */
fun kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl.functionsNamed(
    name: kotlin.reflect.jvm.internal.impl.name.Name,
    location: kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation,
) = getContributedFunctions(name, location)

/** getContributedVariables(name, location) */
fun kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl.variablesNamed(
    name: kotlin.reflect.jvm.internal.impl.name.Name,
    location: kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation,
) = getContributedVariables(name, location)
