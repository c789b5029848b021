package detail

/** The detail dialog's content binder (ChatObserver) under the name of its binders' interface. */
typealias DetailViewBinder = chat.shop.purchase.ChatMessageContentHolder
