package highlights

import nu.veldezo.event_core.data.model.Poi

/** A stop of the route tour (app.dispatch3.ListenerSet, tour mode): one of the race's highlight POIs. */
typealias Highlight = Poi
