package app.mibenix

/**
 * Written new (declared nowhere; written from ParticipantStatsAdapter): one cell of the participant stats grid, a
 * statistic's label and its formatted value; the id keeps a cell stable across updates.
 */
data class StatItem(
    val id: Long,
    val label: String,
    val value: String,
)
