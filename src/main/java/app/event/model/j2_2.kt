// R8 name app.event.model.j2_2: the app's SelectableItem (a list row: the item and whether it is selected), as the
// DI graph's merged key lambda (DependencyDefinitions 23: the compare list keyed by the row's participant id) reads
// it; R8 named its fields a (item) and b (isSelected). A guess from the package and the field's use: SelectableItem
// is the one class here whose first field is an untyped item that callers cast back to a Participant.
package app.event.model

typealias j2_2 = SelectableItem

/** the row's item */
val SelectableItem.a: Any get() = item

/** whether the row is selected */
val SelectableItem.b: Boolean get() = isSelected
