package app.mibenix

/**
 * Written new (declared nowhere; written from ParticipantStatsAdapter and the participant pages that fill it,
 * StatisticRow(id, value, label) / StatisticItem(id, value, label)): one cell of the participant stats grid, a
 * statistic's formatted value (null when it cannot be formatted) and its label; the id keeps a cell stable across
 * updates.
 */
data class StatItem(
    val id: Long,
    val value: String?,
    val label: String,
)
