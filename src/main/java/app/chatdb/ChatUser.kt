/*
 * Gives entities.ChatUser the name ChatUser within app.chatdb, as a type alias.
 */
package app.chatdb

typealias ChatUser = entities.ChatUser
