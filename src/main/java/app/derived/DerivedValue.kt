package app.derived

/**
 * A derived value read by app.ui.handlers.MultiLambda (kind 6: the predictive-back progress of a sheet, a
 * Number). Written from its caller; no library class was found for it.
 */
fun interface DerivedValue {
    fun current(): Any?
}
