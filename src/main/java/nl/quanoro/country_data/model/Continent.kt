package nl.quanoro.country_data.model

/**
 * Continent of a country in the country-data register; UNIVERSE belongs to the "World" entry.
 */
enum class Continent {
    AFRICA,
    ANTARCTICA,
    ASIA,
    EUROPE,
    NORTH_AMERICA,
    OCEANIA,
    SOUTH_AMERICA,
    UNIVERSE,
}
