package app.messaging

// The chat models under the package DispatchClickListener imports them from (declared nowhere under these names).

/** A chat message (the survey message's answers are sent for it). */
typealias ChatMessage = com.garnoro.close.model.ChatMessage

/** A shop product of a chat message (ShopProductActionBar's add-to-cart gets it). */
typealias ShopProductEntity = com.garnoro.close.model.ShopProduct
