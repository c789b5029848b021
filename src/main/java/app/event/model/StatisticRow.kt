package app.event.model

/** A cell of the participant stats grid as the finished page builds it: StatisticRow(id, value, label). */
typealias StatisticRow = app.mibenix.StatItem
