// R8 name e50.o_2: the timeline's merged no-argument actions on its fragment (app.timeline.TimelineActions,
// (fragment, kind)), as selection r1_2 kind 7 builds kind 10 for the old-event sheet (save the event as opened and
// switch event); e50.k0_2, beside it, is the timeline's view model.
package e50

typealias o_2 = app.timeline.TimelineActions
