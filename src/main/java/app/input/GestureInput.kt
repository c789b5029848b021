package app.input

/**
 * The gesture value app.ui.handlers.MultiLambda (kind 8) hands to the suspend step it launches
 * (selection.p_2 kind 3) together with the tooltip/slider state. Written from its caller; no library class
 * was found for it: the caller only passes it on.
 */
class GestureInput(@JvmField val value: Any? = null)
