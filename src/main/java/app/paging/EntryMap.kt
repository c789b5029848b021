package app.paging

/**
 * The backing map of ValueMap's kind 10, its string-values builder role (a copy of Ktor's StringValuesBuilderImpl,
 * whose case-insensitive builder keeps its values in Ktor's CaseInsensitiveMap): ValueMap's clear/contains/names read
 * it as a map.
 */
typealias EntryMap = io.ktor.util.CaseInsensitiveMap<Any>
