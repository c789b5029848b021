package tags

/**
 * One tag value; two are equal when their values are (FilterPredicate kind 3 keeps the items that carry the
 * target tag). Written from its caller; no library class was found for it.
 */
class TagValue(val value: Any?) {
    override fun equals(other: Any?): Boolean = other is TagValue && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "TagValue($value)"
}

/**
 * An item with tags and the file extensions it accepts (null: every name), as FilterPredicate filters it.
 * Written from its caller; no library class was found for it.
 */
interface TaggedItem {
    val tags: List<TagValue>
    val extensions: Array<String>?
}
