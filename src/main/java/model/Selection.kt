package model

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ComposeSlotLambda mode 2, a pick-one sheet
 * over a list): the item the sheet shows as chosen, null when none is.
 */
data class Selection(@JvmField val selected: Any?)
