/*
 * Wraps one of two deferred actions as a Runnable: mode 0 posts a new h0_2 task built from this
 * instance onto the stored executor, and mode 1 delivers a lifecycle event to the registry at most
 * once per instance.
 */
package androidx.camera.camera2.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.e
import java.util.concurrent.Executor

class i0_2 : Runnable {
    /**
     * Set after the first mode-1 delivery so that later runs of the same instance skip it; mode 0
     * never reads or changes it.
     */
    var dispatched: Boolean
    val mode: Int
    val source: Any
    val target: Any

    constructor(
        task: j0_2,
        executor: androidx.camera.core.impl.utils.executor.j_2
    ) {
        this.mode = 0
        this.target = executor
        this.source = task
        this.dispatched = false
    }

    constructor(
        registry: androidx.lifecycle.j0_2,
        event: Lifecycle.Event
    ) {
        this.mode = 1
        this.target = registry
        this.source = event
        this.dispatched = false
    }

    override fun run() {
        when (this.mode) {
            0 -> {
                val executor = this.target as Executor
                executor.execute(h0_2(0, this))
            }
            else -> if (!this.dispatched) {
                (this.target as androidx.lifecycle.j0_2).e(this.source as Lifecycle.Event)
                this.dispatched = true
            }
        }
    }
}
