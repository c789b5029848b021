// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package adapter

/** An adapter o_2 kind 4 asks to redraw one item (a negative position never reaches it). */
fun interface ItemAdapter {
    fun refreshItem(position: Int)
}
