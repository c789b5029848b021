package app.event.model

/**
 * Declared nowhere in the sources; written from its callers (UnitOptionsHolder, which lists the unit preferences, and
 * SettingsAdapter, which shows one section per preference): a unit preference under its preference [key], with its
 * title and its options.
 */
data class UnitSetting(val key: String, val titleRes: Int, val options: List<UnitOption>)

/** One choice of a unit preference: the unit (a UnitSpeed, UnitDistance or UnitTemperature) and its name. */
data class UnitOption(val value: Any, val nameRes: Int)
