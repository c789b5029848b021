package nl.quanoro.country_data.exception

/**
 * Thrown when the country data is read before it is loaded.
 */
class CountryDataException(message: String) : RuntimeException(message)
