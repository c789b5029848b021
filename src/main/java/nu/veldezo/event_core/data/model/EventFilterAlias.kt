package nu.veldezo.event_core.data.model

/** The events filter under the model package, as the overview's events-list collector (EventFlowHandler) names it. */
typealias EventFilter = app.event.model.EventFilter
