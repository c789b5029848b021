package ue

/** Written new from app.callback.TaskRunner (kind 28): an animation kind 28 starts. */
interface Animator2 {
    fun start()
}
