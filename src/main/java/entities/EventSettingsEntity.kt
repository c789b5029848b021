package entities

/** The cached settings row of one event (table anonymous_settings: app.event.model.RaceRequest) under the name the repositories' merged bodies use. */
typealias EventSettingsEntity = app.event.model.RaceRequest
