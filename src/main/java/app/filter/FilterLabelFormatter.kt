package app.filter

/** FilterAdapter's onItemSelected: turns a picked value into the text a row shows (the ranking filter passes `{ it.toString() }`). */
typealias FilterLabelFormatter = (Any?) -> String
