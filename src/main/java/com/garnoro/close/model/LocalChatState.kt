package com.garnoro.close.model

/**
 * A row of the `local_chat_state` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: localChatStateId).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class LocalChatState(
    @JvmField var localChatStateId: Long,
    @JvmField var chatId: Long,
    @JvmField var notDownloadedChatMessages: Long,
    @JvmField var unreadChatMessages: Long,
    @JvmField var unreadInfoMessages: Long,
    @JvmField var lastOpenedTabIndex: Long?,
    @JvmField var chatPresenceState: String,
) {
    /** The tab the chat was last opened on (lastOpenedTabIndex as a [k.ChatTab]); null when none is stored. */
    val selectedTab: k.ChatTab?
        get() = lastOpenedTabIndex?.let { k.ChatTab.values().getOrNull(it.toInt()) }

    /** The row as a join reads it back: the tab as a [k.ChatTab] (its index), the presence as a [k.ChatPresenceState] (its name). */
    constructor(
        localChatStateId: Long, chatId: Long, notDownloadedChatMessages: Long, unreadChatMessages: Long,
        unreadInfoMessages: Long, tab: k.ChatTab?, presence: k.ChatPresenceState?,
    ) : this(
        localChatStateId, chatId, notDownloadedChatMessages, unreadChatMessages, unreadInfoMessages,
        tab?.ordinal?.toLong(), presence?.name ?: k.ChatPresenceState.PRESENT.name,
    )
}
