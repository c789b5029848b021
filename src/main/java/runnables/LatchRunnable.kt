package runnables

import java.util.concurrent.CountDownLatch

/** Runs [task] and then counts [latch] down (CameraX's run-on-main-and-wait helper). */
class LatchRunnable(private val kind: Int, private val task: Runnable, private val latch: CountDownLatch) : Runnable {
    override fun run() {
        task.run()
        latch.countDown()
    }
}
