// Own types declared nowhere that app.dispatch6.SwitchLambda's selectors read (kind 26: an item's date, kind 28: a
// group's items, an empty list when the group or its items are null); written from those callers.
package model

/**
 * An item that carries a date (the key SwitchLambda kind 26 selects): the explore forecast card's day row, whose list
 * (selection d0_2's explore list content) is keyed by SwitchLambda(26).
 */
typealias DatedItem = app.event.model.WeatherDay

/** A group of items (SwitchLambda kind 28 reads its items). */
interface ItemGroup {
    val items: List<Any?>?
}
