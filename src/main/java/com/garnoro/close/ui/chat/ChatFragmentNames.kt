package com.garnoro.close.ui.chat

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garnoro.close.model.LocalChatState

/** The chat's local state with [selectedTab] as its last opened tab (ChatFragment stores it when hidden). */
fun LocalChatState.copy(selectedTab: k.ChatTab?): LocalChatState =
    copy(lastOpenedTabIndex = selectedTab?.ordinal?.toLong())

/** DialogFragment.show under its R8 name, as ChatFragment opens the message detail dialog. */
fun DialogFragment.o(manager: FragmentManager, tag: String?) = show(manager, tag)
