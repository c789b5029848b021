package app.event.model

/** A message_remote_keys row under the name the DAO writer gives it. */
typealias StoredItem = MessageRemoteKeys
