package deserialized

/** kotlin-reflect's DeserializedPackageFragment under the name app.imageload.TypeDispatcher uses. */
typealias DeserializedFragment = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
