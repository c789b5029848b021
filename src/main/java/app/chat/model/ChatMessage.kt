package app.chat.model

// A chat message under the package ClickListener (kind 6, the message's action bar link) imports it from.
typealias ChatMessage = com.garnoro.close.model.ChatMessage
