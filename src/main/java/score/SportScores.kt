package score

/**
 * The five weather scores (each 0 to 10) of one forecast hour for a sport: temperature, humidity,
 * wind, rain and condition. Their average is the hour's weather score.
 */
data class SportScores(
    val temp: Int,
    val humi: Int,
    val wind: Int,
    val rain: Int,
    val condition: Int,
)
