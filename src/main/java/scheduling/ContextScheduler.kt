package scheduling

/** The data transport runtime's WorkScheduler (schedules uploads per TransportContext), as DispatchingCallback names it. */
typealias ContextScheduler = com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
