// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package app.dispatch3

/** Log tag holder; TAG is the tag o_2 kind 8 reads before touching the update queue. */
object Tags {
    @JvmField val TAG: String = "ExoPlayerImpl"

    /** CommonHelpers.checkFiveInts checks each of its ints with this: a count or index must not be negative. */
    @JvmStatic fun check(value: Int) = Assertions.checkArgument(value >= 0)
}
