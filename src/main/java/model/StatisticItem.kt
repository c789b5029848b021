package model

/** A cell of the participant stats grid as the live page builds it: StatisticItem(id, value, label). */
typealias StatisticItem = app.mibenix.StatItem
