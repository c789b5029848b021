// Written from its caller (camera2.internal.i0_2 mode 0); no library class was found for it.
// j0_2 is the task i0_2 mode 0 hands to the executor; h0_2 is the Runnable that runs it there.
package androidx.camera.camera2.internal

typealias j0_2 = Runnable

/** Runnable of several kinds; kind 0 runs the task of an i0_2 (mode 0) on the thread of the executor it was posted to. */
class h0_2(private val kind: Int, private val owner: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ((owner as i0_2).source as Runnable).run()
            else -> throw IllegalStateException("h0_2 kind $kind")
        }
    }
}
