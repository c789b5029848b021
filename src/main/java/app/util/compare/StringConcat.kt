package app.util.compare

/** The string-building helpers (strings.StringConcat) under the package CompatProvider imports them from. */
typealias StringConcat = strings.StringConcat
