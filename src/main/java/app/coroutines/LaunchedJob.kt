package app.coroutines

/** Written new: the name the timeline holders give the job of their live-progress collection (TimelineAdapter stores launchWithState's Job in it). */
typealias LaunchedJob = kotlinx.coroutines.Job
