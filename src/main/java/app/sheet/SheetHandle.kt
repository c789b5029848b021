package app.sheet

/**
 * A sheet that app.ui.handlers.MultiLambda (kind 2) closes after its dismiss callback, when the optional
 * shouldClose check allows it. Written from its caller; no library class was found for it.
 */
interface SheetHandle {
    fun close()
}
