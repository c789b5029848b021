package scheduling

import android.content.Context
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler

/** datatransport's event store and scheduler config. */
typealias EventStore = com.google.android.datatransport.runtime.scheduling.persistence.EventStore
typealias SchedulerConfig = com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig

/** datatransport's JobScheduler-based upload scheduler, with the arguments in the order the scheduling factory passes them. */
fun UploadScheduler(eventStore: EventStore, config: SchedulerConfig, context: Context): JobInfoScheduler =
    JobInfoScheduler(context, eventStore, config)
