package ms

/**
 * An in-app link's path into a chat, "/app/chat/{chat}/{info|chat}/...": segment 1 is "app",
 * segment 2 "chat", segment 3 names the chat, the later ones the tab and the row to open.
 */
class ChatContentPath(path: String) {

    private val segments: List<String> = path.split("/")

    /** The path's segment at [index] (0 is the empty one before the leading "/"), null past its end. */
    fun segment(index: Int): String? = segments.getOrNull(index)
}
