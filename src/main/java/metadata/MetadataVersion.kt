package metadata

/**
 * Invented name of the decompiled sources for the metadata version kotlin-reflect reads class metadata with
 * (DEFAULT: the library's current version, MetadataVersion.INSTANCE).
 */
object MetadataVersion {
    @JvmField
    val DEFAULT: kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion =
        kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion.INSTANCE
}
