package attachment

/** The chat SDK's key of a message attachment: the file's url and the name it is stored under. */
data class AttachmentKey(val url: String, val fileName: String)
