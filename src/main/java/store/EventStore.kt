package store

/**
 * The current event's holder under the name the merged classes import (text selection h1_2 kind 3 reads
 * EventStore.event; androidx.camera.core.f0_2 imports it): app.event.EventTheme, as session.CurrentEventStore.
 */
typealias EventStore = app.event.EventTheme
