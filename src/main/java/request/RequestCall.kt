package request

import kotlinx.coroutines.Job

/**
 * A request under way and the [job] that carries its outcome (ProfileSetupCallback kind 18 completes the job, or fails
 * it with the request's error). Written from its caller; no library class was found for it.
 */
class RequestCall(val job: Job)
