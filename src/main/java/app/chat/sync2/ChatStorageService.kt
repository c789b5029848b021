/*
 * Carries the chat storage DAO that template user lookups read.
 */
package app.chat.sync2

import app.chat.db.ChatStorageDao

class ChatStorageService(
    val chatStorageDao: ChatStorageDao,
)
