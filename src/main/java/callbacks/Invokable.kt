package callbacks

/** A one-argument function (kotlin Function1), under the name the decompiled code gives it. */
typealias Invokable = (Any?) -> Any?
