package metadatarenderer

/** media3's MetadataRenderer under the name the decompiled renderer setup uses. */
typealias MetadataRenderer = androidx.media3.exoplayer.metadata.MetadataRenderer
