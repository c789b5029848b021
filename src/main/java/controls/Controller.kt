package controls

/**
 * A controller with one optional [callback] that SwitchProvider kind 22 runs when asked. Written from its caller; no
 * library class was found for it.
 */
class Controller(var callback: Runnable? = null)
