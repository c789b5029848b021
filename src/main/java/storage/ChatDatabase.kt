package storage

// The chat view model names the chat SDK's database so; it is com.garnoro.close.persistence.CloseDatabase.
typealias ChatDatabase = com.garnoro.close.persistence.CloseDatabase
