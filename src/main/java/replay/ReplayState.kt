package replay

/**
 * The decompiler's name for the selected purchase option that the purchase-option list (d0_2 kind 16, rows drawn by
 * app.billing.ListItemContent kind 0, which reads its second value as the selected PurchaseOption) hands to its rows.
 */
typealias ReplayState = app.event.model.PurchaseOption
