package app.country

/**
 * The event filter DAO's second provided Room type converter (its lazy is the DAO's
 * countryConverter; the country column itself is read through countries.CountryRegistry). The
 * database builder provides GenderConverter beside TypeConverters, so it stands for that class.
 */
typealias CountryConverter = app.converter.GenderConverter
