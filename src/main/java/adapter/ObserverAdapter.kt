package adapter

/** The chat's observer wrapper (app.chat.sync.ObserverAdapter) under the name the chat view model's callback imports. */
typealias ObserverAdapter = app.chat.sync.ObserverAdapter
