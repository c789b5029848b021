package app.compare2

/**
 * A search list entry for one ranking, identified by rankingId.
 */
data class RankingHeader(
    @JvmField
    val rankingId: Long,
    val name: String,
) : SearchItem()
