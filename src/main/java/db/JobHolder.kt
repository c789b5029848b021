package db

import kotlinx.coroutines.Job

/**
 * Holds the job a screen started (SwitchProvider kind 19 cancels it; a holder without a job does nothing).
 * Written from its caller; no library class was found for it.
 */
class JobHolder {
    @Volatile
    var job: Job? = null
}
