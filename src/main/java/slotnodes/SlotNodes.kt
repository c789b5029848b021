package slotnodes

import slotcursor.SlotCursor

/** Collects the nodes a slot cursor stands on (SharedHelper.nodes). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it. */
object SlotNodes {
    /**
     * The cursor's nodes at the position: the slot value there, when there is one (GUESS: the call site shows only
     * that these nodes come before the source's own).
     */
    @JvmStatic
    fun collect(cursor: SlotCursor, index: Int?, position: Int, value: Any?): List<Any?> =
        if (value != null) listOf(value) else emptyList()
}
