package entities

/**
 * A user of a chat as the chat screens list it: the user's id, nickname, the id of the profile
 * image and, once loaded, the image's address. Rows with equal fields are equal (the user sync
 * compares stored and received users). Declared nowhere in the sources; written from its callers
 * (purchases viewer, chat view model, user sync).
 */
data class ChatUser(
    @JvmField var id: Long,
    @JvmField var nickname: String? = null,
    @JvmField var imageId: String? = null,
    @JvmField var profileImage: String? = null,
) {
    /** The user's id, by which the chat keeps its users. */
    val userId: Long get() = id
}
