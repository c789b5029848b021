package tasks

/** Written new from app.callback.TaskRunner (kind 15): a scheduler whose pending frame kind 15 dispatches. */
interface FrameScheduler {
    fun dispatch()
}
