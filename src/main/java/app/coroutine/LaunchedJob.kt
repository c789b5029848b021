package app.coroutine

/** Written new: the name TimelineViewHolder gives the job of its header countdown (TimelineHeaderAdapter stores launchWithState's Job in it). */
typealias LaunchedJob = kotlinx.coroutines.Job
