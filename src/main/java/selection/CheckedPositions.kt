package selection

/** androidx.collection's MutableIntList (CheckedPositions(0): initial capacity 0), as app.imageload.TypeDispatcher keeps the checked positions. */
typealias CheckedPositions = androidx.collection.MutableIntList
