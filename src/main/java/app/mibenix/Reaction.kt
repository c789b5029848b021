package app.mibenix

/**
 * One reaction of a fan-hub message as MessageModel lists them: the reaction's name, as the messages store
 * their reactions (Message2.reactions, a list of strings, which CheerMessageMapper hands over unchanged).
 */
typealias Reaction = String
