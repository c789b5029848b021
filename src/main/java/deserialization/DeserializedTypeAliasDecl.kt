package deserialization

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor

/** kotlin-reflect's DeserializedTypeAliasDescriptor, under the name the decompiled reflection code uses. */
typealias DeserializedTypeAliasDecl = DeserializedTypeAliasDescriptor

/** The class the alias expands to (null when it is no class). */
val DeserializedTypeAliasDescriptor.classDecl: ClassDescriptor?
    get() = classDescriptor
