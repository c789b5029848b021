package converters

import k.ChatTab

/** The chat store's converter of a chat's last opened tab: the stored index as a ChatTab (null when none is stored). */
object TabConverter {
    @JvmStatic
    fun toTab(index: Int?): ChatTab? = index?.let { ChatTab.values().getOrNull(it) }
}
