package chatmodel

/** The decompiler's name for the chat store's public image entity (com.garnoro.close.model.PublicImage). */
typealias PublicImage = com.garnoro.close.model.PublicImage
