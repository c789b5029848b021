// kotlin-reflect members the merged SwitchLambda (its copies of the library's class deserializer and nullability
// lookups) reads under their R8 or source names: public members forward; the library's private ones are read by
// reflection (they have no public counterpart).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.websocket

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

/** The deserializer's components (its private field). */
internal val ClassDeserializer.components: DeserializationComponents
    get() = ClassDeserializer::class.java.getDeclaredField("components").let {
        it.isAccessible = true
        it.get(this) as DeserializationComponents
    }

/** The fragment's member scope. */
internal fun PackageFragmentDescriptor.memberScope(): MemberScope = getMemberScope()

/** The names of the classes the scope declares. */
internal fun DeserializedMemberScope.classNames(): Set<Name> = `getClassNames$deserialization`()

/** The class's member scope (its private memberScope). */
internal fun DeserializedClassDescriptor.classScope(): DeserializedMemberScope =
    DeserializedClassDescriptor::class.java.getDeclaredMethod("getMemberScope").let {
        it.isAccessible = true
        it.invoke(this) as DeserializedMemberScope
    }

/** The class's deserialization context. */
internal val DeserializedClassDescriptor.context: DeserializationContext get() = c

/** The states' lookup by package name (their public get, which reads the same cache). */
internal val NullabilityAnnotationStates<*>.cache: (FqName) -> Any? get() = { fqName -> get(fqName) }

/** The states by package name (the private map they were made from). */
internal val NullabilityAnnotationStatesImpl<*>.states: Map<FqName, Any?>
    get() = NullabilityAnnotationStatesImpl::class.java.getDeclaredField("states").let {
        it.isAccessible = true
        it.get(this) as Map<FqName, Any?>
    }

/** The name with [prefix] taken off its front (kotlin-reflect's FqName.tail). */
internal fun FqName.tail(prefix: FqName): FqName = kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt.tail(this, prefix)

/** A class's metadata parts (ClassData's components: its name resolver, class proto, metadata version and source). */
internal val ClassData.nameResolver get() = component1()
internal val ClassData.classProto get() = component2()
internal val ClassData.metadataVersion get() = component3()
internal val ClassData.sourceElement get() = component4()
