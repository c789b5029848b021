package app.controller

/**
 * Written from its caller (FragmentViewModelProvider kind 9); no library class was found for it. A controller
 * that shows one current item: the callback path marks that item inactive and applies it again (with no payload)
 * before the callback runs.
 */
interface ItemController {
    /** the item shown now, or null */
    val currentItem: ControlledItem?

    /** Shows the item again in its current state; payload may be null. */
    fun applyItem(item: ControlledItem, payload: Any?)
}

/** An item an [ItemController] shows; inactive items are shown in their resting state. */
interface ControlledItem {
    var isActive: Boolean
}
