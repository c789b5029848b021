package chat

import attachment.AttachmentKey
import java.io.File

/** A cached attachment file recorded by the chat SDK: its key and where it lies on disk. */
data class AttachmentMetadata(val key: AttachmentKey, val path: String)

/** The chat SDK's records of downloaded attachment files. */
interface AttachmentMetadataStore {
    fun find(key: AttachmentKey?): AttachmentMetadata?

    fun remove(metadata: AttachmentMetadata)
}

/** Loads chat attachments: from the file cache recorded in metadataStore, else by downloading them. */
interface AttachmentLoader {
    val metadataStore: AttachmentMetadataStore

    /** Downloads the attachment of key to disk and records it in metadataStore. */
    fun download(key: AttachmentKey): File
}
