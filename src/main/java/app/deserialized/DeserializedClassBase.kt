package app.deserialized

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/** kotlin-reflect's DeserializedClassDescriptor, under the name the decompiled reflection code (FragmentActionDispatcher) uses. */
typealias DeserializedClassBase = DeserializedClassDescriptor

/** The class's deserialization context (c). */
val DeserializedClassDescriptor.context: DeserializationContext
    get() = c

/** The class as a proto container (thisAsProtoContainer, internal to the library: called as it stands, by reflection). */
val DeserializedClassDescriptor.container: ProtoContainer
    get() = DeserializedClassDescriptor::class.java.getMethod("getThisAsProtoContainer\$deserialization").invoke(this) as ProtoContainer

/** DeserializationContext.components under its R8 name. */
val DeserializationContext.a: DeserializationComponents
    get() = components

/** DeserializationContext.nameResolver under its R8 name. */
val DeserializationContext.b: NameResolver
    get() = nameResolver
