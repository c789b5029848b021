package app.metadata

/** kotlin-reflect's metadata NameResolver, under the name the decompiled reflection code uses. */
typealias NameTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
