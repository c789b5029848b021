// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package player

/** An update o_2 kind 8 posts to the background side of an update queue: kind 1 replaces the state by value. */
class ValueAction(@JvmField val value: Int, @JvmField val kind: Int) {
    fun apply(current: Any?): Any? = if (kind == 1) value else current
}
