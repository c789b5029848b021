package app.compose.lambdas

/**
 * The filter rows' value callback (FilterAdapter's onValueChanged, BindingViewHolder's callback): the row
 * holders call it with the option's key and the new value (or null when cleared, or the screen type of a button row).
 */
typealias ScreenContentLambda = (Any?, Any?) -> Any?
