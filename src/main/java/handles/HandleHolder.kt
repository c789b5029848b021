package handles

/** Holds a [Handle], triggered under [lock] (kind 7 of app.task.TaskRunnable). */
class HandleHolder(@JvmField var handle: Any?) {
    @JvmField
    val lock = Any()
}
