package app.event.model

/**
 * A list item known by its id alone: the item diff callback (its kind 27) takes two such items for the same item
 * when their ids match and for the same content when they are equal. Written from that caller: the id is taken to
 * be a Long like the other list ids there.
 */
data class IdentifiedItem(@JvmField val id: Long)
