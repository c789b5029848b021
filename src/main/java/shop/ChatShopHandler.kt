package shop

/**
 * The shop handler of the chat screen (declared nowhere in the sources; written from its callers):
 * ChatViewModel builds it as kind 7 (`ChatShopHandler(7)`, an R8-merged class picked by its kind), and
 * ChatObserver hands it to the shop message's detail binder. The callers read nothing else from it.
 */
class ChatShopHandler(@JvmField val kind: Int)
