package types

/** kotlin-reflect's type table of a class's metadata, as the app's copy of the class deserializer names it. */
typealias TypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
