package deserializer

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer as LibraryClassDeserializer

/**
 * kotlin-reflect's ClassDeserializer statics as profile.setup.LazyProvider case 14 reads them (kotlin-reflect carries no
 * Kotlin metadata, so its companion is a plain Java class and takes no extensions): excludedClassIds = BLACK_LIST, the
 * class ids never deserialized.
 */
object ClassDeserializerStatics {
    val excludedClassIds: Set<ClassId>
        get() {
            val companion: LibraryClassDeserializer.Companion = LibraryClassDeserializer.Companion
            return companion.getBLACK_LIST()
        }
}
