package model

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ComposeSlotLambda mode 1, a dropdown of
 * options): one option of a dropdown.OptionGroup, shown by its [label].
 */
data class Option(@JvmField val label: String)
