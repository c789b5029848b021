/*
 * Lets code in app.data.entity refer to entities.ChatUser by its short name.
 */
package app.data.entity

typealias ChatUser = entities.ChatUser
