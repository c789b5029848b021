package packagescope

/**
 * kotlin-reflect's DeserializedPackageFragmentImpl, under the name profile.setup.LazyProvider case 14 (the class names
 * lambda of its member scope) uses.
 */
typealias DeserializedScope = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
