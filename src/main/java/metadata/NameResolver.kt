package metadata

/** kotlin-reflect's metadata NameResolver (names and class ids by table index), under the name the decompiled reflection code uses. */
typealias NameResolver = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
