package app.event.model

/** The home list's overview entry (EventFlowHandler kind 13) under the model package: the overview list's MireRiaItem. */
typealias OverviewItem = overviewitems.MireRiaItem
