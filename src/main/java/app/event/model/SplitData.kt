package app.event.model

/** One split of a compared participant, as the compare-splits response gives it. */
typealias SplitData = nu.veldezo.event_core.data.model.SplitX
