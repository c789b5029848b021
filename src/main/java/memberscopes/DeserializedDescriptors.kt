package memberscopes

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor

/** kotlin-reflect's deserialized descriptors, under the names the decompiled reflection code (LazyProvider) uses. */
typealias DeserializedClass = DeserializedClassDescriptor
typealias DeserializedTypeParameter = DeserializedTypeParameterDescriptor
typealias MemberScopeBase = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

/** The type parameter's deserialization context (private field c of the library class, read as it stands). */
val DeserializedTypeParameterDescriptor.context: DeserializationContext
    get() = DeserializedTypeParameterDescriptor::class.java.getDeclaredField("c").let {
        it.isAccessible = true
        it.get(this) as DeserializationContext
    }

/** The type parameter's proto (private field of the library class, read as it stands). */
val DeserializedTypeParameterDescriptor.proto: ProtoBuf.TypeParameter
    get() = DeserializedTypeParameterDescriptor::class.java.getDeclaredField("proto").let {
        it.isAccessible = true
        it.get(this) as ProtoBuf.TypeParameter
    }
