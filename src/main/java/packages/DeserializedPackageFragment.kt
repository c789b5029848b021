package packages

/** kotlin-reflect's deserialized package fragment, as the app's copy of the class deserializer names it. */
typealias DeserializedPackageFragment = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
