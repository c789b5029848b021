package app.race

/**
 * The name ParticipantsEventHandler gives the race's course when it builds the "all races" placeholder
 * (`RaceSettings(emptyList())`, Race's route parameter): the GeoJSON geometry collection.
 */
typealias RaceSettings = nu.veldezo.event_core.data.model.geojson.GeometryCollection
