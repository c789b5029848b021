package com.garnoro.close.ui.chat

/**
 * The chat screen under the name the SDK's merged link task (androidx.lifecycle.SuspendTaskRunner kind 7) gives
 * it: ChatFragment (the members that task calls are at ChatFragment's end).
 */
typealias ChatScreen = ChatFragment
