package model

/** A cell of the participant stats grid as the live page builds it: StatisticItem(id, value, label). */
typealias StatisticItem = app.mibenix.StatItem
import app.mibenix.StatItem

/** A row of the participant statistics grid: [id], the formatted [value] and its [title] (ParticipantStatsAdapter's StatItem). */
fun StatisticItem(id: Int, value: String, title: String): StatItem = StatItem(id.toLong(), title, value)
