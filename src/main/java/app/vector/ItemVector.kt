package app.vector

/**
 * A vector of items: the first [size] entries of [content] are in use (app.ui.handlers.ActionFunction kind 28
 * visits them). Written from its caller; compose runtime's MutableVector keeps its content internal.
 */
class ItemVector(@JvmField val content: Array<Any?>, @JvmField val size: Int)
