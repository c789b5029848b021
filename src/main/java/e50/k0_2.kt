// R8 name e50.k0_2: the timeline's view model (app.timeline.TimelineViewModel), as selection r1_2 kind 7 names
// its class for the saveAlreadyOpenedEvent reference.
package e50

typealias k0_2 = app.timeline.TimelineViewModel
