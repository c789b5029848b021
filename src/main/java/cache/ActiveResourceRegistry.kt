package cache

import java.lang.ref.ReferenceQueue

/**
 * The image loader's resources in use, held by weak references (app.task.TaskRunnable kind 11
 * runs its cleanup thread): each reference the queue hands back is cleaned up.
 */
abstract class ActiveResourceRegistry {
    @JvmField
    val referenceQueue = ReferenceQueue<Any?>()

    /** Drops the resource of a reference whose target was collected. */
    abstract fun cleanupReference(reference: Any?)
}
