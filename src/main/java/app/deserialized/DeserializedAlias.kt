package app.deserialized

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor

/** kotlin-reflect's TypeAliasDescriptor (expanded type, underlying class), under the name the decompiled reflection code uses. */
typealias DeserializedAlias = TypeAliasDescriptor

/** The class the alias expands to (null when it is no class). */
fun TypeAliasDescriptor.getTargetClass(): ClassDescriptor? = classDescriptor
