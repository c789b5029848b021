package app.jobs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * One job at a time (MessagingCoroutine kind 1): each launch takes the job in [currentJob], runs
 * [block] after it, and stores itself while the slot is empty.
 */
class JobHolder(val block: suspend () -> Unit) {
    val currentJob = AtomicReference<Job?>(null)
}
