// The name version.MetadataVersion for kotlin-reflect's metadata version type, as app.metadata.ClassHeader (a copy
// of kotlin-reflect's KotlinClassHeader) takes it.
package version

typealias MetadataVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
