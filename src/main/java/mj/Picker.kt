package mj

/** Written new from app.callback.TaskRunner (kind 12): a picker that kind 12 refreshes (not forced). */
interface Picker {
    fun refresh(force: Boolean)
}
