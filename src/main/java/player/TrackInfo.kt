// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package player

/** A track of a TrackGroupHolder entry; type is its track type. */
class TrackInfo(@JvmField val type: Int)
