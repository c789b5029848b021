package t8

import kotlinx.coroutines.Job

/** Written new from app.callback.TaskRunner (kind 24): a tracker whose running job kind 24 cancels. */
interface Tracker {
    val controller: Job
}

/** Written new from app.callback.TaskRunner (kind 25): a count of pending steps that kind 25 lowers by one. */
class Counter {
    @JvmField var pending: Int = 0
}
