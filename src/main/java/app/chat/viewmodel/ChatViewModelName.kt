package app.chat.viewmodel

// The chat screen and its lambdas name the chat's view model here; it is written in app.chat.
typealias ChatViewModel = app.chat.ChatViewModel
