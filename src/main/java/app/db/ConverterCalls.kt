package app.db

import app.data.TypeConverters
import countries.CountryRegistry
import nu.veldezo.event_core.data.model.Application
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.RaceState

/*
 * Converter calls the event DAO's queries (EventQuery) make on instances: the static and companion
 * conversions reached through the converter or DAO, the application column's JSON, and the country
 * registry the country codes are looked up in.
 */

fun TypeConverters.parseRaceState(str: String?): RaceState? = TypeConverters.parseRaceState(str)

/** The stored application JSON as the model, or null for a null column. */
fun TypeConverters.parseApplication(str: String?): Application? =
    if (str != null) converter.adapter(Application::class.java).fromJson(str) else null

fun DatabaseConverters.toDynamicOverlayType(value: String): DynamicOverlayType =
    DatabaseConverters.toDynamicOverlayType(value)

fun DatabaseConverters.countryRegistry(): CountryRegistry = CountryRegistry
