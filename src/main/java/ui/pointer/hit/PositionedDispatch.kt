package ui.pointer.hit

/**
 * Written from its caller; no library class was found for it. The dispatcher of the on-positioned
 * callbacks that LambdaDispatcher2 kind 1 runs inside the "OnPositionedDispatch" trace section: [pending] is the
 * scheduled request, cleared before [dispatch] runs so that a request made during dispatch is kept.
 */
interface PositionedDispatch {
    var pending: Any?

    fun dispatch()
}
