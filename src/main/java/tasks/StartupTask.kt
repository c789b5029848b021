package tasks

/**
 * The timeline view model's start-up task under the name its init gives it (`StartupTask(this, null, 4)`; declared
 * nowhere in the sources): the view model's merged suspend lambda app.timeline.TimelineCoroutine, whose R8 form
 * (view model, completion, kind) it has and whose kinds 0-7 TimelineLoadCoroutine launches the same way; kind 4 is in
 * that range (TimelineLoadCoroutine's own kinds stop at 2).
 */
typealias StartupTask = app.timeline.TimelineCoroutine
