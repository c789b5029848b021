package app.chat.sync

/**
 * Written from its caller: the producer of a view-model store owner that a view-model lazy asks for its
 * owner (LambdaDispatcher2's last case invokes it and casts the result to ViewModelStoreOwner).
 */
typealias BackCallbackOwner = () -> Any?
