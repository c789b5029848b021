package metadata

/**
 * Written from its caller (AppHelpers.readMetadata, a copy of EmojiCompat's MetadataListReader.read); no
 * library class was found for it under this shape (emoji2's MetadataList keeps these in protected fields).
 * The root table of the emoji metadata list: its buffer, the table position and its vtable.
 */
class TableMetadata {
    @JvmField var buffer: Any? = null
    @JvmField var position: Int = 0
    @JvmField var vtableStart: Int = 0
    @JvmField var vtableSize: Int = 0
}
