package app.compose.lambdas

import app.filter.FilterAdapter

/**
 * Written new: the merged filter-row callbacks built by kind (`ScreenContentLambda(10, adapter)`): kind 10 is
 * FilterAdapter's button rows, whose (option key, screen type) goes on to the adapter's onValueChanged (the
 * screen type of a button row is its value, see [ScreenContentLambda]).
 */
fun ScreenContentLambda(kind: Int, owner: Any?): ScreenContentLambda = when (kind) {
    10 -> { key, screen -> (owner as FilterAdapter).onValueChanged(key, screen) }
    else -> throw IllegalArgumentException("no filter-row callback of kind $kind")
}
