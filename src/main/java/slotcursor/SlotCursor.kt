package slotcursor

/**
 * A read position in a slot table: its group array, the current position (negative: no nodes) and the slot value at
 * a position (SharedHelper.nodes). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it.
 */
interface SlotCursor {
    val position: Int

    val groups: IntArray

    fun valueAt(groups: IntArray, position: Int): Any?
}
