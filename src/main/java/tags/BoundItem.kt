package tags

/**
 * An item bound to a view and kept as the view's tag (merged coroutine task 6 of androidx.lifecycle.c1_2 binds a
 * new item and unbinds the view's previous one). [flags] is the item's bit set; [hasFlag] tests bit [flag]
 * (the task binds and unbinds only items with bit 27). Written from its caller.
 */
open class BoundItemBase(@JvmField val flags: Int = 0) {
    fun hasFlag(flag: Int): Boolean = flags and (1 shl flag) != 0
}

/** A bound item (see [BoundItemBase]). */
open class BoundItem(flags: Int = 0) : BoundItemBase(flags)
