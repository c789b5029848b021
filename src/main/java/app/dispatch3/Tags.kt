// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it (decision U).
package app.dispatch3

/** Log tag holder; TAG is the tag o_2 kind 8 reads before touching the update queue. */
object Tags {
    @JvmField val TAG: String = "ExoPlayerImpl"
}
