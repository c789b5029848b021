package jp

/** Written new from app.callback.TaskRunner (kind 5): the holder of a running progress task that kind 5 stops and updates. */
class ProgressHolder(@JvmField val task: ProgressTask)

interface ProgressTask {
    var running: Boolean
    fun update()
}
