package app.compare2

/**
 * A search list entry for one ranking, identified by rankingId.
 */
data class RankingHeader(
    @JvmField
    val rankingId: Long,
    val name: String,
) : SearchItem() {
    /** The entry as the search state's loader builds it (SearchStateLoader: name first, then the ranking's id). */
    constructor(name: String, rankingId: Long) : this(rankingId, name)
}
